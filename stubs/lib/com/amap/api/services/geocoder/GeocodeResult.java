/** Stand-in for the AMap search SDK (not served here): forward-geocode result; no forward geocoding is done. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}

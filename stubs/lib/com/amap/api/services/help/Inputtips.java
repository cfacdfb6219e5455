/** Stand-in for the AMap search SDK (not served here): keyword tips from the stand-in's place list instead of AMap's servers. */
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> list, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Places whose name, address or district contains the keyword (case-insensitive); those in the
     * query's city come first ("北京" matches "北京市"), the others follow, as the city is not a
     * limit unless asked for. Answers on the main looper with rCode 1000.
     */
    public void requestInputtipsAsyn() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim().toLowerCase();
        String city = query.getCity() == null ? "" : query.getCity().trim();
        List<Tip> tips = new ArrayList<>();
        int inCity = 0;
        for (StandInPlaces.Place place : StandInPlaces.PLACES) {
            boolean cityMatch = !city.isEmpty() && (place.city.contains(city) || city.contains(place.city));
            boolean keywordMatch = (place.name + place.address + place.district).toLowerCase().contains(keyword);
            if (keywordMatch) {
                Tip tip = new Tip(place.name, place.address, place.district,
                        new LatLonPoint(place.latitude, place.longitude));
                tips.add(cityMatch ? inCity++ : tips.size(), tip);
            }
        }
        final InputtipsListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) {
                target.onGetInputtips(tips, 1000);
            }
        });
    }
}

/*
 * Binds the fragment_home2 layout, whose root is a LinearLayout, to 25 typed view fields: two
 * leafchart charts, two pie charts, five progress bars and sixteen TextViews. inflate builds the
 * tree and passes its root to bind. bind resolves every ID in a fixed order and either builds the
 * binding from all of them or throws, naming the first ID it could not find. Every field is final
 * and set once by the private constructor, so a binding always points at the views of the one tree
 * it was bound to.
 */
package com.evdeto.evdeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.LeafSquareChart;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.customview.PieChartView;
import com.evdeto.evdeto.view.customview.PieChartView1;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public final class FragmentHome2Binding implements ViewBinding {
  /**
   * getRoot returns this field. bind fills it by casting the view it receives, so that view must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeafLineChart leafChart;

  @NonNull
  public final LeafSquareChart leafSquareChart;

  /**
   * pieChart holds a PieChartView1 and pieChart1 holds a PieChartView, so the digit suffixes of
   * field and type do not line up. Check the type before using one in place of the other.
   */
  @NonNull
  public final PieChartView1 pieChart;

  @NonNull
  public final PieChartView pieChart1;

  /**
   * The five progress bars use camelCase IDs (progressBar1 to progressBar5), while the other views
   * here use snake_case IDs such as tv_count. A layout rename must keep the exact spelling bind
   * looks up.
   */
  @NonNull
  public final ZzHorizontalProgressBar progressBar1;

  @NonNull
  public final ZzHorizontalProgressBar progressBar2;

  @NonNull
  public final ZzHorizontalProgressBar progressBar3;

  @NonNull
  public final ZzHorizontalProgressBar progressBar4;

  @NonNull
  public final ZzHorizontalProgressBar progressBar5;

  /**
   * All text fields are plain TextView, so callers can set text directly. Each is non-null once
   * bind has returned.
   */
  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty1;

  @NonNull
  public final TextView tvEmpty2;

  @NonNull
  public final TextView tvEmpty3;

  @NonNull
  public final TextView tvEmpty4;

  @NonNull
  public final TextView tvIntervalAvg;

  @NonNull
  public final TextView tvIntervalMax;

  @NonNull
  public final TextView tvIntervalMin;

  @NonNull
  public final TextView tvPro1;

  @NonNull
  public final TextView tvPro2;

  @NonNull
  public final TextView tvPro3;

  @NonNull
  public final TextView tvPro4;

  @NonNull
  public final TextView tvPro5;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Arguments are positional and many share the type TextView, so swapping two
   * in the call at the end of bind still compiles but binds the wrong views.
   */
  private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull LeafLineChart leafChart,
      @NonNull LeafSquareChart leafSquareChart, @NonNull PieChartView1 pieChart,
      @NonNull PieChartView pieChart1, @NonNull ZzHorizontalProgressBar progressBar1,
      @NonNull ZzHorizontalProgressBar progressBar2, @NonNull ZzHorizontalProgressBar progressBar3,
      @NonNull ZzHorizontalProgressBar progressBar4, @NonNull ZzHorizontalProgressBar progressBar5,
      @NonNull TextView tvCount, @NonNull TextView tvEmpty1, @NonNull TextView tvEmpty2,
      @NonNull TextView tvEmpty3, @NonNull TextView tvEmpty4, @NonNull TextView tvIntervalAvg,
      @NonNull TextView tvIntervalMax, @NonNull TextView tvIntervalMin, @NonNull TextView tvPro1,
      @NonNull TextView tvPro2, @NonNull TextView tvPro3, @NonNull TextView tvPro4,
      @NonNull TextView tvPro5, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3) {
    this.rootView = rootView;
    this.leafChart = leafChart;
    this.leafSquareChart = leafSquareChart;
    this.pieChart = pieChart;
    this.pieChart1 = pieChart1;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.tvCount = tvCount;
    this.tvEmpty1 = tvEmpty1;
    this.tvEmpty2 = tvEmpty2;
    this.tvEmpty3 = tvEmpty3;
    this.tvEmpty4 = tvEmpty4;
    this.tvIntervalAvg = tvIntervalAvg;
    this.tvIntervalMax = tvIntervalMax;
    this.tvIntervalMin = tvIntervalMin;
    this.tvPro1 = tvPro1;
    this.tvPro2 = tvPro2;
    this.tvPro3 = tvPro3;
    this.tvPro4 = tvPro4;
    this.tvPro5 = tvPro5;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new view, so repeated calls yield one
   * instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the tree is inflated unattached first and then added by addView.
    // This keeps bind receiving the inflated root itself rather than parent.
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break and still holds the
    // last ID tried.
    int id;
    missingId: {
      // Lookups run in field order. If both tv_empty1 and tv_time3 are absent, the break happens
      // at tv_empty1 and only that name is reported.
      id = R.id.leaf_chart;
      LeafLineChart leafChart = (LeafLineChart) rootView.findViewById(id);
      if (leafChart == null) {
        break missingId;
      }

      id = R.id.leaf_square_chart;
      LeafSquareChart leafSquareChart = (LeafSquareChart) rootView.findViewById(id);
      if (leafSquareChart == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      // The cast follows the field type. If the layout puts another view class under pie_chart,
      // the cast throws ClassCastException instead of yielding null.
      PieChartView1 pieChart = (PieChartView1) rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.pie_chart1;
      PieChartView pieChart1 = (PieChartView) rootView.findViewById(id);
      if (pieChart1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ZzHorizontalProgressBar progressBar1 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ZzHorizontalProgressBar progressBar2 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ZzHorizontalProgressBar progressBar3 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ZzHorizontalProgressBar progressBar4 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.progressBar5;
      ZzHorizontalProgressBar progressBar5 = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_empty1;
      TextView tvEmpty1 = (TextView) rootView.findViewById(id);
      if (tvEmpty1 == null) {
        break missingId;
      }

      id = R.id.tv_empty2;
      TextView tvEmpty2 = (TextView) rootView.findViewById(id);
      if (tvEmpty2 == null) {
        break missingId;
      }

      id = R.id.tv_empty3;
      TextView tvEmpty3 = (TextView) rootView.findViewById(id);
      if (tvEmpty3 == null) {
        break missingId;
      }

      id = R.id.tv_empty4;
      TextView tvEmpty4 = (TextView) rootView.findViewById(id);
      if (tvEmpty4 == null) {
        break missingId;
      }

      id = R.id.tv_interval_avg;
      TextView tvIntervalAvg = (TextView) rootView.findViewById(id);
      if (tvIntervalAvg == null) {
        break missingId;
      }

      id = R.id.tv_interval_max;
      TextView tvIntervalMax = (TextView) rootView.findViewById(id);
      if (tvIntervalMax == null) {
        break missingId;
      }

      id = R.id.tv_interval_min;
      TextView tvIntervalMin = (TextView) rootView.findViewById(id);
      if (tvIntervalMin == null) {
        break missingId;
      }

      id = R.id.tv_pro1;
      TextView tvPro1 = (TextView) rootView.findViewById(id);
      if (tvPro1 == null) {
        break missingId;
      }

      id = R.id.tv_pro2;
      TextView tvPro2 = (TextView) rootView.findViewById(id);
      if (tvPro2 == null) {
        break missingId;
      }

      id = R.id.tv_pro3;
      TextView tvPro3 = (TextView) rootView.findViewById(id);
      if (tvPro3 == null) {
        break missingId;
      }

      id = R.id.tv_pro4;
      TextView tvPro4 = (TextView) rootView.findViewById(id);
      if (tvPro4 == null) {
        break missingId;
      }

      id = R.id.tv_pro5;
      TextView tvPro5 = (TextView) rootView.findViewById(id);
      if (tvPro5 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = (TextView) rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time3;
      TextView tvTime3 = (TextView) rootView.findViewById(id);
      if (tvTime3 == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed. The root cast sits here, so a wrong root type
      // is reported only once every child ID resolves.
      return new FragmentHome2Binding((LinearLayout) rootView, leafChart, leafSquareChart, pieChart,
          pieChart1, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, tvCount,
          tvEmpty1, tvEmpty2, tvEmpty3, tvEmpty4, tvIntervalAvg, tvIntervalMax, tvIntervalMin,
          tvPro1, tvPro2, tvPro3, tvPro4, tvPro5, tvTime1, tvTime2, tvTime3);
    }
    // getResourceName turns the numeric ID into its package:type/name form, ending for example in
    // id/tv_time3, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Shows a statistics screen for the logged-in user. It asks the presenter for aggregated data, and
 * statusChange fills two pie charts, a weekday line chart, an interval square chart and five
 * progress bars from the returned Statistics_bean. The response is kept in the bean field, which
 * getFoldLine, getPointValue, getSquares and getSquaresPointValue all read, so it must be set
 * before any of them runs. EventBus messages either trigger a new request or reset every widget to
 * an empty state. The axes are fixed; only the plotted points depend on the data, and each is
 * scaled to run from 0 to 1 along its axis.
 */
package com.evdeto.evdeto.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beiing.leafchart.bean.Axis;
import com.beiing.leafchart.bean.AxisValue;
import com.beiing.leafchart.bean.Line;
import com.beiing.leafchart.bean.PointValue;
import com.beiing.leafchart.bean.Square;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Statistics_bean;
import com.evdeto.evdeto.databinding.FragmentHome2Binding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.LogUtil;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.view.customview.PieChartView;
import com.evdeto.evdeto.view.customview.PieChartView1;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-->统计
 */
public class HomeFragment2 extends BaseFragment<IViewCallback, BasePresentImpl, FragmentHome2Binding> implements IViewCallback {

    /**
     * Formatter for the pie-chart percentage labels, created in initView. The ".00" pattern
     * requires no integer digit, so a share of 0.256 is written "25.60", while 0.005 (0.5%) is
     * written ".50".
     */
    private DecimalFormat df;
    /**
     * Shape labels, parallel to shapeColors. Both arrays are indexed by the server's shape code
     * minus one, so codes must lie in 1..7 or the lookup throws.
     */
    private String[] shapeNames = {"硬块状", "葡萄状", "玉米状", "香蕉状", "软块状", "糊状", "水液状"};
    private String[] shapeColors = {"#E8684A", "#B454F3", "#5AD8A6", "#FC4B5B", "#F6BD16", "#43ABF4", "#FB9832"};
    /**
     * Colour labels, parallel to colorColors and indexed by colour code minus one. There are eight
     * entries, so codes 1..8 are accepted.
     */
    private String[] colorNames = {"灰色", "黄色", "土黄色", "褐色", "深褐色", "绿色", "黑色", "红色"};
    private String[] colorColors = {"#E6E5EA", "#EEC43B", "#C99F6A", "#6F3506", "#50362B", "#2F6640", "#242223", "#D05554"};


    /**
     * Last successful statistics response. It stays null until statusChange stores one, and the
     * chart builders below read it.
     */
    Statistics_bean bean;//统计数据

    /**
     * Creates the fragment with an empty argument bundle; no argument is read anywhere in the
     * class.
     */
    public static HomeFragment2 newInstance() {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentHome2Binding initBinding(ViewGroup container) {
        // attachToRoot is false, so the inflated view is not added to the container here.
        return FragmentHome2Binding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        // The presenter is bound to the host activity; the result of its statistics() call is
        // handled in statusChange under the "statistics" interface name.
        return new BasePresentImpl(getActivity());
    }

    @Override
    public void initView(View view) {
        LogUtil.i("initView()");
        // Without an activity the method returns before any setup, so neither the chart axes nor
        // the first request happen.
        if (getActivity() == null) {
            return;
        }
        df = new DecimalFormat(".00");

        // Labels for the three duration bars. statusChange fills these bars by list position 0, 1
        // and 2, in this same order.
        mBinding.tvTime1.setText("<  5分钟");
        mBinding.tvTime2.setText("5-10分钟");
        mBinding.tvTime3.setText(">  10分钟");
        //绘制折线图
        initLineChart();
        //获取统计数据
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            // The first request is sent only when a login token is stored. Without one, the screen
            // keeps its initial state until an event triggers a reload.
            mPresenter.statistics();
        }


    }


    /**
     * EventBus calls this on the main thread, so it can update the binding directly. Three message
     * types request fresh statistics, without the token check that initView applies. Type 106
     * hides every chart, shows the four empty texts and zeroes every bar, percentage and interval
     * text. All other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage msg) {
        if (msg.getMsgType() == 112
                || msg.getMsgType() == 115
                || msg.getMsgType() == 117
        ) {
            //获取统计数据
            mPresenter.statistics();
        }
        if (msg.getMsgType() == 106) {
            //没有数据
            mBinding.pieChart.setVisibility(View.GONE);
            mBinding.pieChart1.setVisibility(View.GONE);
            mBinding.leafSquareChart.setVisibility(View.GONE);
            mBinding.leafChart.setVisibility(View.GONE);

            mBinding.tvEmpty1.setVisibility(View.VISIBLE);
            mBinding.tvEmpty2.setVisibility(View.VISIBLE);
            mBinding.tvEmpty3.setVisibility(View.VISIBLE);
            mBinding.tvEmpty4.setVisibility(View.VISIBLE);

            mBinding.progressBar1.setProgress(0);
            mBinding.tvPro1.setText("0.00%");
            mBinding.progressBar2.setProgress(0);
            mBinding.tvPro2.setText("0.00%");
            mBinding.progressBar3.setProgress(0);
            mBinding.tvPro3.setText("0.00%");

            mBinding.tvIntervalMax.setText("0天0时0分");
            mBinding.tvIntervalMin.setText("0小时0分");

            mBinding.progressBar4.setProgress(0);
            mBinding.tvPro4.setText("0.00%");
            mBinding.progressBar5.setProgress(0);
            mBinding.tvPro5.setText("0.00%");

            mBinding.tvIntervalAvg.setText("0小时");
            mBinding.tvCount.setText("0天");

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void statusChange(int code, String interfaceName, Object data) {

        // Only responses tagged with the statistics interface name are handled. A non-200 code
        // casts data to BaseCallbackData and shows its message instead.
        if (CommonUtils.interfaceNameIsSame("statistics", interfaceName)) {
            if (code == 200) {
                //统计数据
                bean = (Statistics_bean) data;

                // With no data section, the charts are hidden and the empty texts shown. The bars
                // and text fields, however, keep whatever an earlier response or the 106 reset
                // left in them.
                if (bean.getData() == null) {
                    //没有数据
                    mBinding.pieChart.setVisibility(View.GONE);
                    mBinding.pieChart1.setVisibility(View.GONE);
                    mBinding.leafChart.setVisibility(View.GONE);
                    mBinding.leafSquareChart.setVisibility(View.GONE);

                    mBinding.tvEmpty1.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty2.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty3.setVisibility(View.VISIBLE);
                    mBinding.tvEmpty4.setVisibility(View.VISIBLE);
                    return;
                }

                // Undoes the hiding done by the no-data branch above and by the 106 event, before
                // new values are drawn.
                mBinding.pieChart.setVisibility(View.VISIBLE);
                mBinding.pieChart1.setVisibility(View.VISIBLE);
                mBinding.leafChart.setVisibility(View.VISIBLE);
                mBinding.leafSquareChart.setVisibility(View.VISIBLE);

                mBinding.tvEmpty1.setVisibility(View.GONE);
                mBinding.tvEmpty2.setVisibility(View.GONE);
                mBinding.tvEmpty3.setVisibility(View.GONE);
                mBinding.tvEmpty4.setVisibility(View.GONE);

                // The average interval is taken as seconds and shown as hours. The maximum and
                // minimum are int seconds, which formatDateDays splits into days, hours and
                // minutes.
                mBinding.tvIntervalAvg.setText(formatDateTime(bean.getData().getInterval_avg()));
                mBinding.tvCount.setText(bean.getData().getCount() + "天");
                //两次大便间隔最大值
                mBinding.tvIntervalMax.setText(formatDateDays(bean.getData().getInterval_max()));
                mBinding.tvIntervalMin.setText(formatDateDays(bean.getData().getInterval_min()));
                //形状统计
                List<PieChartView1.PieceDataHolder> list = new ArrayList<>();
                for (int i = 0; i < bean.getData().getShapes().size(); i++) {
                    // An entry with a null or empty value is skipped, as in the duration and feel
                    // loops below; a non-numeric value still throws here. It is a fraction,
                    // and it is scaled by 100 before it reaches the pie chart.
                    if (TextUtils.isEmpty(bean.getData().getShapes().get(i).getVal())) {
                        continue;
                    }
                    float v = Float.parseFloat(bean.getData().getShapes().get(i).getVal());
                    // The shape code selects both the colour and the label. For example, code 3
                    // with value "0.2" takes index 2 of each array and gives a slice of 20
                    // labelled with "20.00%".
                    String color = shapeColors[bean.getData().getShapes().get(i).getShape() - 1];
                    String name = shapeNames[bean.getData().getShapes().get(i).getShape() - 1];
                    String str = name + df.format(v * 100) + "%";
                    list.add(new PieChartView1.PieceDataHolder(v * 100, Color.parseColor(color), str));
                }
                //颜色统计
                List<PieChartView.PieceDataHolder> list1 = new ArrayList<>();
                // Same conversion as the shape loop, but looked up by colour code in colorNames
                // and colorColors; entries with an empty value are skipped.
                for (int i = 0; i < bean.getData().getColour().size(); i++) {
                    if (TextUtils.isEmpty(bean.getData().getColour().get(i).getVal())) {
                        continue;
                    }
                    float v = Float.parseFloat(bean.getData().getColour().get(i).getVal());
                    String color = colorColors[bean.getData().getColour().get(i).getColour() - 1];
                    String name = colorNames[bean.getData().getColour().get(i).getColour() - 1];
                    String str = name + df.format(v * 100) + "%";
                    list1.add(new PieChartView.PieceDataHolder(v * 100, Color.parseColor(color), str));
                }
                //绘制    形状
                mBinding.pieChart.setData(list);
                //颜色
                mBinding.pieChart1.setData(list1);
                //时间统计
                final List<Line> lines = new ArrayList<>();
                // getFoldLine reads bean, which is assigned above. The line gets one point per
                // recognised weekday key, in the order the server lists them.
                lines.add(getFoldLine());
                mBinding.leafChart.setChartData(lines);
                mBinding.leafChart.showWithAnimation(1000);
                //用时统计
                for (int i = 0; i < bean.getData().getDuration().size(); i++) {
                    // Bars are chosen by list position, not by key: index 0 fills bar 1, index 1
                    // bar 2 and index 2 bar 3, and later entries are ignored. A value of "0.456"
                    // gives v = 45.6, which shows as progress 45 after the int cast and as text
                    // "45.60". String.format uses the default locale, so the decimal separator can
                    // vary. An empty value leaves its bar unchanged.
                    if (!TextUtils.isEmpty(bean.getData().getDuration().get(i).getVal())) {
                        double v = Double.parseDouble(bean.getData().getDuration().get(i).getVal()) * 100;
                        MyLogUtils.e("ggg", "======" + v);
                        if (i == 0) {
                            mBinding.progressBar1.setProgress((int) v);
                            mBinding.tvPro1.setText(String.format("%.2f", v) + "%");
                        }
                        if (i == 1) {
                            mBinding.progressBar2.setProgress((int) v);
                            mBinding.tvPro2.setText(String.format("%.2f", v) + "%");
                        }
                        if (i == 2) {
                            mBinding.progressBar3.setProgress((int) v);
                            mBinding.tvPro3.setText(String.format("%.2f", v) + "%");
                        }
                    }
                }
                //频率分布
                initSquareChart();
                //感受
                for (int i = 0; i < bean.getData().getFeel().size(); i++) {
                    // Same position-based mapping as the duration loop, but with two slots: index
                    // 0 fills bar 4 and index 1 fills bar 5.
                    if (!TextUtils.isEmpty(bean.getData().getFeel().get(i).getVal())) {
                        double v = Double.parseDouble(bean.getData().getFeel().get(i).getVal()) * 100;
                        if (i == 0) {
                            mBinding.progressBar4.setProgress((int) v);
                            mBinding.tvPro4.setText(String.format("%.2f", v) + "%");
                        }
                        if (i == 1) {
                            mBinding.progressBar5.setProgress((int) v);
                            mBinding.tvPro5.setText(String.format("%.2f", v) + "%");
                        }
                    }
                }
            } else {
                showToast(((BaseCallbackData) data).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String message) {
        // Hides any centred progress dialog first. A message containing the host-resolution
        // failure text is replaced by the localized network error string; any other message is
        // shown as received.
        showCenterProgressDialog(false);
        if (message.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(message);
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active only while the fragment is both attached and resumed.
        return isAdded() && isResumed();
    }


    /**
     * Sets both fixed axes. On the first call from initView, bean is still null, so no line is
     * drawn and statusChange supplies the data later. If bean already holds data, the line is
     * drawn at once.
     */
    private void initLineChart() {
        Axis axisX = new Axis(getAxisValuesX());
        axisX.setAxisColor(Color.parseColor("#FC4B5B"))
                .setAxisLineColor(Color.parseColor("#D8D8D8"))
                .setTextColor(Color.parseColor("#404040"))
                .setHasLines(true);
        Axis axisY = new Axis(getAxisValuesY());
        axisY.setAxisColor(Color.parseColor("#FC4B5B"))
                .setAxisLineColor(Color.parseColor("#D8D8D8"))
                .setTextColor(Color.parseColor("#404040"))
                .setHasLines(true)
                .setShowText(true);
        mBinding.leafChart.setAxisX(axisX);
        mBinding.leafChart.setAxisY(axisY);
        mBinding.leafChart.clearFocus();

        if (bean != null && bean.getData() != null) {
            final List<Line> lines = new ArrayList<>();
            lines.add(getFoldLine());
            mBinding.leafChart.setChartData(lines);
            mBinding.leafChart.showWithAnimation(1000);
        }
    }

    /**
     * Seven weekday labels, Monday to Sunday, in the same order as the x indices 0 to 6 that
     * getFoldLine assigns.
     */
    private List<AxisValue> getAxisValuesX() {
        List<AxisValue> values = new ArrayList<>();
        for (int i = 1; i <= 7; ++i) {
            AxisValue value = new AxisValue();
            if (i == 1) {
                value.setLabel("周一");
                values.add(value);
            }
            if (i == 2) {
                value.setLabel("周二");
                values.add(value);
            }
            if (i == 3) {
                value.setLabel("周三");
                values.add(value);
            }
            if (i == 4) {
                value.setLabel("周四");
                values.add(value);
            }
            if (i == 5) {
                value.setLabel("周五");
                values.add(value);
            }
            if (i == 6) {
                value.setLabel("周六");
                values.add(value);
            }
            if (i == 7) {
                value.setLabel("周日");
                values.add(value);
            }
        }
        return values;
    }

    /**
     * Seven ticks from 0:00 to 24:00, every four hours, placed by setPointY on the 0 to 24 scale
     * that getPointValue's y values map onto.
     */
    private List<AxisValue> getAxisValuesY() {
        List<AxisValue> values = new ArrayList<>();
        for (int i = 0; i < 7; ++i) {
            AxisValue value = new AxisValue();

            if (i == 0) {
                value.setLabel("0:00 ");
                value.setPointY(0);
                values.add(value);
            }
            if (i == 1) {
                value.setLabel("4:00 ");
                value.setPointY(4);
                values.add(value);
            }
            if (i == 2) {
                value.setLabel("8:00 ");
                value.setPointY(8);
                value.setPointY(8);
                values.add(value);
            }
            if (i == 3) {
                value.setLabel("12:00 ");
                value.setPointY(12);
                values.add(value);
            }
            if (i == 4) {
                value.setLabel("16:00 ");
                value.setPointY(16);
                values.add(value);
            }
            if (i == 5) {
                value.setLabel("20:00 ");
                value.setPointY(20);
                values.add(value);
            }
            if (i == 6) {
                value.setLabel("24:00 ");
                value.setPointY(24);
                values.add(value);
            }
        }
        return values;
    }


    /**
     * A key that matches no weekday label is skipped, so the line can hold fewer than seven
     * points. Each point takes its x from the weekday and its value from list position i. The
     * points are joined as an unfilled cubic curve and drawn with labels.
     */
    private Line getFoldLine() {
        List<PointValue> pointValues = new ArrayList<>();
        for (int i = 0; i < bean.getData().getTime().size(); i++) {
            if (bean.getData().getTime().get(i).getKey().equals("周一")) {
                pointValues.add(getPointValue(0, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周二")) {
                pointValues.add(getPointValue(1, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周三")) {
                pointValues.add(getPointValue(2, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周四")) {
                pointValues.add(getPointValue(3, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周五")) {
                pointValues.add(getPointValue(4, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周六")) {
                pointValues.add(getPointValue(5, i));
            } else if (bean.getData().getTime().get(i).getKey().equals("周日")) {
                pointValues.add(getPointValue(6, i));
            }
        }

        Line line = new Line(pointValues);
        line.setLineColor(Color.parseColor("#FC4B5B"))
                .setLineWidth(1.0f)
                .setPointColor(Color.parseColor("#FC4B5B"))
                .setCubic(true)
                .setPointRadius(3)
                .setFill(false)
                .setFillColor(Color.parseColor("#33B5E5"))
                .setHasLabels(true)
                .setLabelColor(Color.parseColor("#33B5E5"));
        return line;
    }

    /**
     * x is the weekday index 0 to 6, spread over 0..1 in sixths, so Wednesday (2) gives 0.333; z
     * is the entry's position in the time list. A value of "8:30" becomes 8.30, which divided by 4
     * gives 2.075 and then divided by 6 gives 0.3458, that is 8.30 out of 24. An empty value
     * leaves the point with only its x set and no label.
     */
    private PointValue getPointValue(int x, int z) {
        PointValue pointValue = new PointValue();
        float myX = (x * 1f) / 6f;
        pointValue.setX(myX);

        if (!TextUtils.isEmpty(bean.getData().getTime().get(z).getVal())) {
            // "时:分" 转为小数后按 0~24 的纵轴比例换算
            float v = Float.parseFloat(bean.getData().getTime().get(z).getVal().replace(":", ".")) / 4;
            pointValue.setLabel(bean.getData().getTime().get(z).getKey());
            pointValue.setY(v / 6f);
        }
        return pointValue;
    }

    /**
     * 绘制间隔分布方块图
     */
    private void initSquareChart() {
        // Uses the same axis styling as the line chart, but with a blue axis colour and no lines
        // on the y axis.
        Axis axisX = new Axis(getSquaresAxisValuesX());
        axisX.setAxisColor(Color.parseColor("#33B5E5"))
                .setAxisLineColor(Color.parseColor("#D8D8D8"))
                .setTextColor(Color.parseColor("#404040"))
                .setHasLines(true);
        Axis axisY = new Axis(getSquaresAxisValuesY());
        axisY.setAxisColor(Color.parseColor("#33B5E5"))
                .setAxisLineColor(Color.parseColor("#D8D8D8"))
                .setTextColor(Color.parseColor("#404040"))
                .setHasLines(false)
                .setShowText(true);
        mBinding.leafSquareChart.setAxisX(axisX);
        mBinding.leafSquareChart.setAxisY(axisY);
        // getSquares reads bean, so this must run only after statusChange has stored it.
        mBinding.leafSquareChart.setChartData(getSquares());
    }

    /**
     * Each of the six interval bucket keys maps to a column from 0 to 5. Unrecognised keys are
     * skipped, which leaves fewer squares. The squares are filled, 20 wide, and labelled in their
     * border colour.
     */
    private Square getSquares() {
        List<PointValue> pointValues = new ArrayList<>();
        for (int i = 0; i < bean.getData().getInterval().size(); i++) {
            if (bean.getData().getInterval().get(i).getKey().equals("<8h")) {
                pointValues.add(getSquaresPointValue(0, i));
            } else if (bean.getData().getInterval().get(i).getKey().equals("8-24h")) {
                pointValues.add(getSquaresPointValue(1, i));
            } else if (bean.getData().getInterval().get(i).getKey().equals("1-2天")) {
                pointValues.add(getSquaresPointValue(2, i));
            } else if (bean.getData().getInterval().get(i).getKey().equals("2-3天")) {
                pointValues.add(getSquaresPointValue(3, i));
            } else if (bean.getData().getInterval().get(i).getKey().equals("3-7天")) {
                pointValues.add(getSquaresPointValue(4, i));
            } else if (bean.getData().getInterval().get(i).getKey().equals(">7天")) {
                pointValues.add(getSquaresPointValue(5, i));
            }
        }


        Square square = new Square(pointValues);
        square.setBorderColor(Color.parseColor("#F47671"))
                .setWidth(20)
                .setFill(true)
                .setHasLabels(true)
                .setLabelColor(Color.parseColor("#F47671"));
        square.setLabelRadius(10);
        return square;
    }

    /**
     * x is the bucket index spread over 0..1 in fifths, so bucket 2 gives 0.4. A value of "0.35"
     * becomes 35, then 1.75 after dividing by 20, then 0.35 after dividing by 5. y therefore ends
     * up equal to the fraction, which matches the 0% to 100% axis. An empty value leaves only x
     * set.
     */
    private PointValue getSquaresPointValue(int x, int z) {
        PointValue pointValue = new PointValue();
        float myX = (x * 1f) / 5f;
        pointValue.setX(myX);
        if (!TextUtils.isEmpty(bean.getData().getInterval().get(z).getVal())) {
            float v = (Float.parseFloat(bean.getData().getInterval().get(z).getVal()) * 100f) / 20f;
            pointValue.setLabel(bean.getData().getInterval().get(z).getKey());
            pointValue.setY(v / 5f);
        }
        return pointValue;
    }

    /**
     * Six bucket labels, in the same order as the column indices that getSquares uses.
     */
    private List<AxisValue> getSquaresAxisValuesX() {
        List<AxisValue> values = new ArrayList<>();
        for (int i = 0; i < 6; ++i) {
            AxisValue value = new AxisValue();
            if (i == 0) {
                value.setLabel("<8h");
            } else if (i == 1) {
                value.setLabel("8-24h");
            } else if (i == 2) {
                value.setLabel("1-2天");
            } else if (i == 3) {
                value.setLabel("2-3天");
            } else if (i == 4) {
                value.setLabel("3-7天");
            } else if (i == 5) {
                value.setLabel(">7天");
            }
            values.add(value);
        }
        return values;
    }

    /**
     * Six ticks, from 0% to 100% in steps of 20, placed by pointY.
     */
    private List<AxisValue> getSquaresAxisValuesY() {
        List<AxisValue> values = new ArrayList<>();
        for (int i = 0; i < 7; ++i) {
            AxisValue value = new AxisValue();
            if (i == 0) {
                value.setLabel("0%");
                value.setPointY(0);
                values.add(value);
            }
            if (i == 1) {
                value.setLabel("20%");
                value.setPointY(20);
                values.add(value);
            }
            if (i == 2) {
                value.setLabel("40%");
                value.setPointY(40);
                values.add(value);
            }
            if (i == 3) {
                value.setLabel("60%");
                value.setPointY(60);
                values.add(value);
            }
            if (i == 4) {
                value.setLabel("80%");
                value.setPointY(80);
                values.add(value);
            }
            if (i == 5) {
                value.setLabel("100%");
                value.setPointY(100);
                values.add(value);
            }
        }
        return values;
    }


    /**
     * 将秒转为小时
     */
    public String formatDateTime(double second) {
        double hour;

        DecimalFormat df = new DecimalFormat("#");
        // This converts the whole interval to hours. For example 90000 s is 25 hours. The "#"
        // pattern rounds with DecimalFormat's default half-even mode, so 9000
        // s, or 2.5 h, shows as "2".
        hour = (second / 3600);

        return df.format(hour) + "小时";
    }

    /**
     * 将秒转为天 小时 分钟
     */
    public String formatDateDays(int second) {
        // The divisions work on int operands, so each part is truncated before it is widened to
        // double. For example, 90061 s gives 1 day; the 3661 s left over give 1 hour; the 61 s
        // left over give 1 minute, producing "1天1小时1分". Leftover seconds are dropped.
        DecimalFormat df = new DecimalFormat("#");
        double day = second / (24 * 3600);
        double hour = second % (24 * 3600) / 3600;
        double minute = second % 3600 / 60;
        return df.format(day) + "天" + df.format(hour) + "小时" + df.format(minute) + "分";
    }
}

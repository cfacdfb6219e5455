package com.evdeto.evdeto.bean;

import java.util.List;

/** Answer of "statistics": the user's record statistics. Intervals in seconds, each val a number as text. */
public class Statistics_bean extends BaseCallbackData<Statistics_bean> {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int count;
        /**
         * A double because the mean of whole-second intervals is rarely whole, unlike max and min.
         * For example, 3 and 4 seconds average 3.5.
         */
        private double interval_avg;
        private int interval_max;
        private int interval_min;
        /**
         * Any of these lists is null when the answer leaves that field out, so check each one on
         * its own.
         */
        private List<ShapesBean> shapes;
        private List<ColourBean> colour;
        private List<DurationBean> duration;
        private List<FeelBean> feel;
        private List<TimeBean> time;
        private List<IntervalBean> interval;

        public int getCount() {
            return count;
        }

        public double getInterval_avg() {
            return interval_avg;
        }

        public int getInterval_max() {
            return interval_max;
        }

        public int getInterval_min() {
            return interval_min;
        }

        public List<ShapesBean> getShapes() {
            return shapes;
        }

        public List<ColourBean> getColour() {
            return colour;
        }

        public List<DurationBean> getDuration() {
            return duration;
        }

        public List<FeelBean> getFeel() {
            return feel;
        }

        public List<TimeBean> getTime() {
            return time;
        }

        public List<IntervalBean> getInterval() {
            return interval;
        }

        /** Share (0..1) of one shape (1..7). */
        public static class ShapesBean {
            private int shape;
            /**
             * The share is text, such as "0.25" for a quarter of the records, so parse it before
             * drawing.
             */
            private String val;

            public int getShape() {
                return shape;
            }

            public String getVal() {
                return val;
            }
        }

        /** Share (0..1) of one colour (1..8). */
        public static class ColourBean {
            private int colour;
            private String val;

            public int getColour() {
                return colour;
            }

            public String getVal() {
                return val;
            }
        }

        /** Share (0..1) of one duration band. */
        public static class DurationBean {
            /**
             * Carries no key, so the band is known only from its place in the list.
             */
            private String val;

            public String getVal() {
                return val;
            }
        }

        /** Share (0..1) of one feeling. */
        public static class FeelBean {
            /**
             * Carries no key, so the feeling is known only from its place in the list.
             */
            private String val;

            public String getVal() {
                return val;
            }
        }

        /** key: 周一..周日; val: usual time of day as "H:mm". */
        public static class TimeBean {
            private String key;
            /**
             * The hour has no leading zero, so a usual time of five past eight reads "8:05".
             */
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }

        /** key: <8h, 8-24h, 1-2天, 2-3天, 3-7天, >7天; val: share (0..1). */
        public static class IntervalBean {
            /**
             * The keys are labels to show, not numbers to parse. On the seconds scale of
             * interval_*, 8h is 28800 and 1天 is 86400.
             */
            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }
    }
}

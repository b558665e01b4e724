package com.example.table_group_lib;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int table_group_item = 2131559154;
        public static final int table_group_layout = 2131559155;

        private layout() {
        }
    }

    public static final class id_2 {
        public static final int ll_content_root = 2131363065;
        public static final int ll_header_root = 2131363100;
        public static final int table_content = 2131363935;
        public static final int table_recycler_view = 2131363937;
        public static final int table_scroll_view = 2131363938;
        public static final int tv_content_title = 2131364296;
        public static final int tv_header_title = 2131364519;

        private id_2() {
        }
    }

    public static final class drawable {
        public static final int icon_sort_down = 2131233069;
        public static final int icon_sort_none = 2131233070;
        public static final int icon_sort_up = 2131233071;

        private drawable() {
        }
    }

    public static final class color {
        public static final int a4a4a4 = 2131099648;
        public static final int black = 2131099713;
        public static final int grey_666666 = 2131099893;
        public static final int purple_200 = 2131100142;
        public static final int purple_500 = 2131100143;
        public static final int purple_700 = 2131100144;
        public static final int teal_200 = 2131100182;
        public static final int teal_700 = 2131100183;
        public static final int white = 2131100203;

        private color() {
        }
    }

    public static final class style {
        public static final int Theme_HorizontalScrollDemomastermaster = 2131952123;

        private style() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886214;

        private string() {
        }
    }
}

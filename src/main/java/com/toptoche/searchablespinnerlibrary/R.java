package com.toptoche.searchablespinnerlibrary;

public final class R {

    private R() {}

    public static final class attr {
        private attr() {}

        public static int hintText = 0x7f0401f0;
    }

    public static final class id {
        private id() {}

        public static int listItems = 0x7f090484;
        public static int search = 0x7f090699;
    }

    public static final class layout {
        private layout() {}

        public static int searchable_list_dialog = 0x7f0c0221;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f110066;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] SearchableSpinner = { 0x7f0401f0 };
        public static int SearchableSpinner_hintText = 0;
    }
}

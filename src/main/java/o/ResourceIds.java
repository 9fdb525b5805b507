/*
 * Collects Android resource identifiers into nested holder classes of static final fields. Most
 * fields copy values from the R class of package o, which needs no import. Three fields read a
 * fully qualified R class from another package, and Attributes reads android.R.attr. Another group
 * of classes sets every int field to 0 in a static block and then passes the class object and a
 * number to StringTable.init or StringTable.load. Blank finals assigned in a static block are not
 * compile-time constants, so reading such a field runs that block, once. Each nested class
 * initializes on its own, separate from ResourceIds.
 */
package o;

import hooks.android.StringTable;

/**
 * Resource identifiers.
 */
public final class ResourceIds {

    /**
     * Layout ids read from R.layout fields, one per layout.
     */
    public static final class layout {
        /**
         * The qualified name reaches a different R class, since an unqualified R in package o
         * resolves to o.R.
         */
        public static final int info_view = com.garantibank.cepsubesiro.R.layout.info_view;

        public static final int month_year_picker = R.layout.month_year_picker;
        public static final int captcha_view = R.layout.captcha_view;
        public static final int gb_widget_prefilled_list_layout = R.layout.gb_widget_prefilled_list_layout;
        public static final int gb_widget_prefilled_simple_layout = R.layout.gb_widget_prefilled_simple_layout;
        public static final int gb_widget_prefilled_simple_with_header_layout = R.layout.gb_widget_prefilled_simple_with_header_layout;
        public static final int radio_selection_view = R.layout.radio_selection_view;
    }

    /**
     * View ids. The first two come from the same qualified R class as info_view and the rest from
     * o.R.
     */
    public static final class id {
        public static final int info_icon = com.garantibank.cepsubesiro.R.id.info_icon;
        public static final int info_text = com.garantibank.cepsubesiro.R.id.info_text;

        public static final int error_text = R.id.error_text;
        public static final int month_text = R.id.month_text;
        public static final int year_text = R.id.year_text;
        public static final int month_up = R.id.month_up;
        public static final int month_down = R.id.month_down;
        public static final int year_up = R.id.year_up;
        public static final int year_down = R.id.year_down;
        public static final int btn_refresh_captcha = R.id.btn_refresh_captcha;
        /**
         * Reads the same R.id.container field as Views.container below.
         */
        public static final int container = R.id.container;
        public static final int header = R.id.header;
        public static final int headerLayout = R.id.headerLayout;
        public static final int header_container = R.id.header_container;
        public static final int image_captcha_preview = R.id.image_captcha_preview;
        /**
         * Reads the same R.id.label field as Views.label below.
         */
        public static final int label = R.id.label;
        public static final int radio_group = R.id.radio_group;
        public static final int radio_group_label = R.id.radio_group_label;
        /**
         * Not related to Attributes.value, which is fixed at 0; only this field reads R.id.value.
         */
        public static final int value = R.id.value;
    }

    /**
     * Six int fields fixed at 0, followed by a StringTable.init call that receives the class
     * object and 326.
     */
    public static final class Constants {
        public static final int alpha;
        public static final int beta;
        public static final int gamma;
        public static final int delta;
        public static final int epsilon;
        public static final int zeta;

        static {
            // Java requires every blank static final to be assigned exactly once in this block. A
            // new field here needs its own assignment line, or the class will not compile.
            alpha = 0;
            beta = 0;
            gamma = 0;
            delta = 0;
            epsilon = 0;
            zeta = 0;
            // Runs after all six fields are set, and only on the first initialization of
            // Constants, which reading any of its fields triggers.
            StringTable.init(Constants.class, 326);
        }
    }

    /**
     * Three int fields set to 0, then StringTable.init with the class object and 420.
     */
    public static final class ThemeAttrs {
        public static final int themeOne;

        public static final int themeTwo;

        public static final int themeThree;

        static {
            themeOne = 0;
            themeTwo = 0;
            themeThree = 0;
            StringTable.init(ThemeAttrs.class, 420);
        }
    }

    /**
     * Five int fields fixed at 0, plus two arrays built from framework attributes in
     * android.R.attr.
     */
    public static final class Attributes {
        public static final int nameFlag;
        public static final int value;
        public static final int count;
        public static final int size;
        public static final int index;

        /**
         * final stops the field from being reassigned, not writes to the array's elements.
         */
        public static final int[] idAttrs;

        public static final int[] tagAttrs;

        static {
            nameFlag = 0;
            value = 0;
            count = 0;
            size = 0;
            index = 0;
            // Called before idAttrs and tagAttrs are assigned, so both array fields are still null
            // while StringTable.init runs.
            StringTable.init(Attributes.class, 60);
            // Position sets the index into a TypedArray obtained with this array: name at 0, id at
            // 1 and tag at 2.
            idAttrs = new int[]{
                android.R.attr.name,
                android.R.attr.id,
                android.R.attr.tag
            };
            // Holds the same attributes without id, so tag moves up. Reading tag uses index 2 with
            // idAttrs but index 1 with tagAttrs.
            tagAttrs = new int[]{
                android.R.attr.name,
                android.R.attr.tag
            };
        }
    }

    /**
     * Fourteen string ids, each read from the matching R.string field in package o.
     */
    public static final class string {
        public static final int too_early_error = R.string.too_early_error;
        public static final int invalid_date_error = R.string.invalid_date_error;
        public static final int account_number_format_error = R.string.account_number_format_error;
        public static final int account_number_min_length_error = R.string.account_number_min_length_error;
        public static final int avBalanceError = R.string.avBalanceError;
        public static final int baseTopLimitError = R.string.baseTopLimitError;
        public static final int branch_picker_view__not_valid_warning = R.string.branch_picker_view__not_valid_warning;
        public static final int dailyLimitError = R.string.dailyLimitError;
        public static final int eft_account_format_error = R.string.eft_account_format_error;
        public static final int eft_account_min_length_error = R.string.eft_account_min_length_error;
        public static final int email_invalid_length = R.string.email_invalid_length;
        public static final int not_valid_warning = R.string.not_valid_warning;
        public static final int partner_filter_trx_desc_error_invalid = R.string.partner_filter_trx_desc_error_invalid;
        public static final int usableLimitError = R.string.usableLimitError;
    }

    /**
     * The lowercase classes color, dimen and drawable follow R's nested class names. Colors,
     * Drawables and StatusDrawables further down hold other ids of the same resource types.
     */
    public static final class color {
        public static final int circle_color = R.color.circle_color;
    }

    public static final class dimen {
        public static final int indicator_offset = R.dimen.indicator_offset;
    }

  /**
   * Fourteen int fields are all set to 0 before StringTable.load runs with the class object and
   * 234. This class calls load, whereas Constants, ThemeAttrs and Attributes call init.
   */
  public static final class Reserved234
  {
    public static final int Id_action_mode_close_button;
    public static final int Id_action0;
    public static final int Id_action_divider;
    public static final int Id_CTRL;
    public static final int Id_SYM;
    public static final int Id_FUNCTION;

    public static final int Id_action_bar;
    public static final int Id_action_bar_activity_content;
    public static final int Id_action_bar_container;
    public static final int Id_action_bar_root;
    public static final int Id_action_bar_spinner;
    public static final int Id_action_bar_subtitle;
    public static final int Id_action_bar_title;
    public static final int Id_action_context_bar;

    static
    {
      Id_action_mode_close_button = 0;
      Id_action0 = 0;
      Id_action_divider = 0;
      Id_CTRL = 0;
      Id_SYM = 0;
      Id_FUNCTION = 0;
      Id_action_bar = 0;
      Id_action_bar_activity_content = 0;
      Id_action_bar_container = 0;
      Id_action_bar_root = 0;
      Id_action_bar_spinner = 0;
      Id_action_bar_subtitle = 0;
      Id_action_bar_title = 0;
      Id_action_context_bar = 0;
      // The load call is the last statement, so it sees every field already holding 0.
      StringTable.load(Reserved234.class, 234);
    }
  }

  /**
   * Four int fields zeroed in a static block, plus a hundred int arrays named Styleable1 through
   * Styleable100.
   */
  public static final class StyleableIds
  {
    public static final int Id_SignInButton_buttonSize;
    public static final int Id_SignInButton_colorScheme;
    public static final int Id_SignInButton_scopeUris;
    public static final int Id_LoadingImageView_circleCrop;

    static
    {
      Id_SignInButton_buttonSize = 0;
      Id_SignInButton_colorScheme = 0;
      Id_SignInButton_scopeUris = 0;
      Id_LoadingImageView_circleCrop = 0;
      // Array initializers are never compile-time constants and run in textual order after this
      // block, so every StyleableN field is still null when StringTable.load runs.
      StringTable.load(StyleableIds.class, 268);
    }

    /**
     * Twenty-nine values. A TypedArray built from an array like this is indexed by position, so
     * inserting or removing a value shifts every later index.
     */
    public static final int[] Styleable1 = { 2130968640, 2130968642, 2130968643, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968821, 2130968837, 2130968839, 2130968865, 2130968933, 2130968939, 2130968945, 2130968946, 2130968948, 2130968966, 2130968989, 2130969102, 2130969145, 2130969187, 2130969194, 2130969195, 2130969305, 2130969308, 2130969400, 2130969410 };
    /**
     * A single value, so a TypedArray built from it has only index 0.
     */
    public static final int[] Styleable2 = { 16842931 };
    public static final int[] Styleable3 = { 16843071 };
    /**
     * An empty array, as is Styleable15, so a TypedArray built from either has length 0.
     */
    public static final int[] Styleable4 = new  int[0];
    /**
     * Shares its first two values with Styleable1 but is not a subset of it.
     */
    public static final int[] Styleable5 = { 2130968640, 2130968642, 2130968763, 2130968933, 2130969308, 2130969410 };
    public static final int[] Styleable6 = { 2130968872, 2130968968 };
    public static final int[] Styleable7 = { 16842994, 2130968682, 2130968683, 2130969089, 2130969090, 2130969142, 2130969274, 2130969275 };
    public static final int[] Styleable8 = { 2130968619, 2130968624, 2130968825, 2130968826, 2130968979, 2130969471 };
    /**
     * The same six values in the same order as Styleable88. The two are separate array objects, so
     * writing an element of one leaves the other unchanged.
     */
    public static final int[] Styleable9 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    /**
     * Worked index: 16843161 sits at index 1 here and at index 0 in Styleable11 and Styleable89,
     * so the same attribute needs a different index for each array.
     */
    public static final int[] Styleable10 = { 16842960, 16843161 };
    public static final int[] Styleable11 = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] Styleable12 = { 16842964, 16843919, 16844096, 2130968865, 2130968873, 2130969081 };
    public static final int[] Styleable13 = { 2130969295, 2130969296, 2130969297, 2130969298 };
    public static final int[] Styleable14 = { 2130969077, 2130969078 };
    public static final int[] Styleable15 = new  int[0];
    public static final int[] Styleable16 = { 16843033, 2130969291, 2130969398, 2130969399 };
    public static final int[] Styleable17 = { 16843074, 2130969395, 2130969396, 2130969397 };
    public static final int[] Styleable18 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    public static final int[] Styleable19 = { 16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855, 2130968856, 2130968866, 2130968893, 2130968915, 2130968924, 2130969003, 2130969083, 2130969345, 2130969378 };
    /**
     * The longest array in this class. Appending at the end keeps existing indexes valid, while
     * inserting in the middle does not.
     */
    public static final int[] Styleable20 = { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968633, 2130968660, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968685, 2130968686, 2130968722, 2130968728, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968780, 2130968804, 2130968834, 2130968835, 2130968836, 2130968840, 2130968842, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968945, 2130968961, 2130969085, 2130969086, 2130969087, 2130969088, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969163, 2130969164, 2130969165, 2130969186, 2130969188, 2130969211, 2130969220, 2130969221, 2130969222, 2130969248, 2130969259, 2130969260, 2130969261, 2130969283, 2130969284, 2130969312, 2130969356, 2130969357, 2130969358, 2130969359, 2130969361, 2130969362, 2130969363, 2130969364, 2130969373, 2130969374, 2130969412, 2130969413, 2130969414, 2130969415, 2130969445, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468 };
    public static final int[] Styleable21 = { 2130968644, 2130968881, 2130968882, 2130968883, 2130968884, 2130968940 };
    public static final int[] Styleable22 = { 2130968865, 2130968983, 2130968985, 2130968987, 2130968988, 2130968992, 2130968993, 2130968994, 2130968998, 2130969115 };
    public static final int[] Styleable23 = { 2130968651, 2130968652, 2130968654, 2130968655 };
    public static final int[] Styleable24 = { 2130969432 };
    public static final int[] Styleable25 = { 2130968618 };
    public static final int[] Styleable26 = { 2130968813 };
    public static final int[] Styleable27 = { 2130968641, 2130969344, 2130969372, 2130969383, 2130969385 };
    public static final int[] Styleable28 = { 2130969210, 2130969268 };
    public static final int[] Styleable29 = { 16843071, 16843072, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801 };
    public static final int[] Styleable30 = { 2130968723 };
    public static final int[] Styleable31 = { 2130968838, 2130968982 };
    public static final int[] Styleable32 = { 2130968721 };
    public static final int[] Styleable33 = { 16843016, 2130968718, 2130968719, 2130968720 };
    public static final int[] Styleable34 = { 16842804, 16842923, 16843039, 16843087, 16843237, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968938, 2130968949, 2130968953, 2130969235, 2130969271, 2130969375, 2130969384 };
    public static final int[] Styleable35 = { 2130968724, 2130968739, 2130968740, 2130968741, 2130969276, 2130969277 };
    public static final int[] Styleable36 = { 2130968766, 2130968767, 2130968802, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969243, 2130969245, 2130969300, 2130969400, 2130969401, 2130969411 };
    public static final int[] Styleable37 = { 2130969015, 2130969016 };
    public static final int[] Styleable38 = { 16843173, 16843551, 16844359, 2130968620, 2130968997 };
    public static final int[] Styleable39 = { 16843015, 2130968680, 2130968687, 2130968688 };
    public static final int[] Styleable40 = { 2130968996, 2130969299 };
    public static final int[] Styleable41 = { 16842931, 2130969012, 2130969013, 2130969014, 2130969063, 2130969073, 2130969074 };
    /**
     * Holds the same values as the first two entries of Styleable62, at the same indexes 0 and 1.
     */
    public static final int[] Styleable42 = { 2130968663, 2130968664 };
    public static final int[] Styleable43 = { 2130968629, 2130968630, 2130968646, 2130968768, 2130968852, 2130968928, 2130969282, 2130969391 };
    public static final int[] Styleable44 = { 2130968644, 2130968645, 2130968659, 2130968865, 2130968885, 2130968886, 2130968938, 2130968947, 2130969111, 2130969193, 2130969235, 2130969271, 2130969442 };
    public static final int[] Styleable45 = { 2130968650 };
    public static final int[] Styleable46 = { 2130968990, 2130969084 };
    public static final int[] Styleable47 = { 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922 };
    public static final int[] Styleable48 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924, 2130968925, 2130969431 };
    public static final int[] Styleable49 = { 16843017, 16843264, 2130968926 };
    public static final int[] Styleable50 = { 16842755, 16842960, 16842961 };
    /**
     * Styleable50 without its middle value, so 16842961 moves from index 2 to index 1.
     */
    public static final int[] Styleable51 = { 16842755, 16842961 };
    public static final int[] Styleable52 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] Styleable53 = { 16843173, 16844052 };
    public static final int[] Styleable54 = { 2130968977 };
    public static final int[] Styleable55 = { 2130969000, 2130969001 };
    public static final int[] Styleable56 = { 2130968864, 2130968999, 2130969002 };
    public static final int[] Styleable57 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968839, 2130968841, 2130969114, 2130969270 };
    public static final int[] Styleable58 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] Styleable59 = { 16843436, 16843437 };
    public static final int[] Styleable60 = { 16843191, 16843192, 16843193, 16843194, 2130968644, 2130968645, 2130968806, 2130968948, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130969235, 2130969301, 2130969302 };
    /**
     * Holds the same values as the last two entries of Styleable60, where they sit at indexes 14
     * and 15 instead of 0 and 1.
     */
    public static final int[] Styleable61 = { 2130969301, 2130969302 };
    public static final int[] Styleable62 = { 2130968663, 2130968664, 2130968732, 2130968742, 2130968746, 2130968769, 2130968770, 2130968776, 2130968777, 2130968779, 2130968863, 2130968894, 2130969105, 2130969106, 2130969146, 2130969244, 2130969279, 2130969336, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969360, 2130969365, 2130969366, 2130969377 };
    public static final int[] Styleable63 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] Styleable64 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612, 2130968621, 2130968790, 2130968954, 2130968955, 2130969149, 2130969269, 2130969416 };
    public static final int[] Styleable65 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969192, 2130969303 };
    public static final int[] Styleable66 = { 16842964, 16842973, 16843039, 2130968865, 2130968932, 2130968983, 2130968984, 2130968986, 2130968988, 2130968991, 2130968994, 2130969115 };
    public static final int[] Styleable67 = { 2130968967 };
    public static final int[] Styleable68 = { 2130969178, 2130969179, 2130969180, 2130969181 };
    public static final int[] Styleable69 = { 2130968830, 2130968867, 2130969080, 2130969182 };
    public static final int[] Styleable70 = { 16843126, 16843465, 2130969157 };
    public static final int[] Styleable71 = { 2130969294 };
    public static final int[] Styleable72 = { 2130969190 };
    public static final int[] Styleable73 = { 2130969444 };
    public static final int[] Styleable74 = { 2130969189, 2130969191 };
    public static final int[] Styleable75 = { 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969262 };
    public static final int[] Styleable76 = { 2130969219 };
    public static final int[] Styleable77 = { 2130969159, 2130969162 };
    public static final int[] Styleable78 = { 16842948, 16842987, 16842993, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969011, 2130969234, 2130969281, 2130969292 };
    public static final int[] Styleable79 = { 2130969233 };
    public static final int[] Styleable80 = { 2130968976 };
    public static final int[] Styleable81 = { 2130968653 };
    public static final int[] Styleable82 = { 16842970, 16843039, 16843296, 16843364, 2130968756, 2130968781, 2130968828, 2130968929, 2130968944, 2130968956, 2130969008, 2130969208, 2130969209, 2130969246, 2130969247, 2130969304, 2130969309, 2130969451 };
    public static final int[] Styleable83 = { 2130969263, 2130969264, 2130969265, 2130969266 };
    public static final int[] Styleable84 = { 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975 };
    public static final int[] Styleable85 = { 2130969279, 2130969280 };
    public static final int[] Styleable86 = { 16843039, 2130968865, 2130969108 };
    public static final int[] Styleable87 = { 16842930, 16843126, 16843131, 16843362, 2130969187 };
    public static final int[] Styleable88 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] Styleable89 = { 16843161 };
    public static final int[] Styleable90 = { 16843044, 16843045, 16843074, 2130969273, 2130969285, 2130969310, 2130969311, 2130969313, 2130969392, 2130969393, 2130969394, 2130969420, 2130969421, 2130969422 };
    public static final int[] Styleable91 = { 16842754, 16842994, 16843087 };
    public static final int[] Styleable92 = { 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339 };
    public static final int[] Styleable93 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968915, 2130968924, 2130969345, 2130969378 };
    public static final int[] Styleable94 = { 16842906, 16843088, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968807, 2130968808, 2130968809, 2130968810, 2130968870, 2130968871, 2130968935, 2130968936, 2130968937, 2130968941, 2130968942, 2130968943, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170 };
    public static final int[] Styleable95 = { 16842804, 2130968868, 2130968869 };
    public static final int[] Styleable96 = { 16842927, 16843072, 2130968681, 2130968764, 2130968765, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130969102, 2130969103, 2130969109, 2130969115, 2130969143, 2130969144, 2130969187, 2130969305, 2130969306, 2130969307, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409 };
    public static final int[] Styleable97 = { 16842752, 16842970, 2130969160, 2130969161, 2130969390 };
    public static final int[] Styleable98 = { 16842964, 2130968644, 2130968645 };
    public static final int[] Styleable99 = { 16842960, 16842994, 16842995 };
    /**
     * The last array. Each StyleableN reference is final, but any caller can still write its
     * elements.
     */
    public static final int[] Styleable100 = { 2130968934 };
  }

  /**
   * Twenty-two int fields set to 0, then StringTable.load with the class object and 7.
   */
  public static final class Reserved7
  {
    public static final int Id_absolute;
    public static final int Id_animateLayoutChanges;
    public static final int Id_antiAlias;
    public static final int Id_background;
    public static final int Id_baseline;
    public static final int Id_beginOnFirstDraw;
    public static final int Id_bigStyle;
    public static final int Id_bottom;
    public static final int Id_bottomLeft;
    public static final int Id_bottomRight;
    public static final int Id_button;
    public static final int Id_cancel_button;

    public static final int Id_caption;
    public static final int Id_center;

    public static final int Id_center_horizontal;

    public static final int Id_center_vertical;
    public static final int Id_checkbox;
    public static final int Id_cling_bottom;
    public static final int Id_cling_dismiss_pulsing;
    public static final int Id_cling_dismiss_text;
    public static final int Id_cling_dismissed;
    public static final int Id_collapseActionView;

    static
    {
      Id_absolute = 0;
      Id_animateLayoutChanges = 0;
      Id_antiAlias = 0;
      Id_background = 0;
      Id_baseline = 0;
      Id_beginOnFirstDraw = 0;
      Id_bigStyle = 0;
      Id_bottom = 0;
      Id_bottomLeft = 0;
      Id_bottomRight = 0;
      Id_button = 0;
      Id_cancel_button = 0;
      Id_caption = 0;
      Id_center = 0;
      Id_center_horizontal = 0;
      Id_center_vertical = 0;
      Id_checkbox = 0;
      Id_cling_bottom = 0;
      Id_cling_dismiss_pulsing = 0;
      Id_cling_dismiss_text = 0;
      Id_cling_dismissed = 0;
      Id_collapseActionView = 0;
      StringTable.load(Reserved7.class, 7);
    }
  }

  /**
   * Seventy-eight int fields, each set to 0 in the block below before StringTable.load runs with
   * 27.
   */
  public static final class Reserved27
  {
    public static final int Id_onRecentProductsClick;
    public static final int Id_onFarecardsClick;
    public static final int Id_onMoreInfoClick;
    public static final int Id_pg_root;
    public static final int Id_substitute_textview;
    public static final int Id_open_all_button;
    public static final int Id_open_farecards_button;
    public static final int Id_expandedIcon;
    public static final int Id_contentChildren;
    public static final int Id_contactIcon;
    public static final int Id_userInput;
    public static final int Id_providerList;
    public static final int Id_toolbar;
    public static final int Id_pg;
    public static final int Id_ROG;
    public static final int Id_emergencyLoginDesc;

    public static final int Id_expandedMenuItem;
    public static final int Id_tooltip;
    public static final int Id_userId;
    public static final int Id_drivers_root;
    public static final int Id_drivers_header;
    public static final int Id_driversLabel;

    public static final int Id_text1;
    public static final int Id_default_activity_button;
    public static final int Id_group_divider;
    public static final int Id_hide_ad;
    public static final int Id_ime_action_title;
    public static final int Id_ime_input_area;
    public static final int Id_ime_toolbar;
    public static final int Id_ime_toolbar_container;
    public static final int Id_join;
    public static final int Id_mediacontroller_play_pause;
    public static final int Id_monthDisplay;

    public static final int Id_onboarding_txt;
    public static final int Id_payment_methods_list;
    public static final int Id_pg_img;
    public static final int Id_pg_title;
    public static final int Id_masked_profile_icon;

    public static final int Id_masked_profile_title;

    public static final int Id_menu_accounts;
    public static final int Id_menu_accounts_search;

    public static final int Id_menu_accounts_search_divider;

    public static final int Id_menu_accounts_search_glass;
    public static final int Id_menu_accounts_search_go_btn;
    public static final int Id_menu_accounts_search_src_text;
    public static final int Id_menu_accounts_search_x;

    public static final int Id_menu_settings;
    public static final int Id_menu_help;
    public static final int Id_menu_share;
    public static final int Id_menu_refresh;
    public static final int Id_menu_search;
    public static final int Id_menu_feedback;
    public static final int Id_menu_about;
    public static final int Id_menu_sign_out;
    public static final int Id_message;
    public static final int Id_multiply;
    public static final int Id_none;
    public static final int Id_normal;
    public static final int Id_notification_background;
    public static final int Id_notification_main_column;
    public static final int Id_off;
    public static final int Id_on;
    public static final int Id_parentPanel;
    public static final int Id_progress_circular;
    public static final int Id_progress_horizontal;
    public static final int Id_radio;
    public static final int Id_right;
    public static final int Id_right_icon;
    public static final int Id_right_side;
    public static final int Id_screen;
    public static final int Id_scrollIndicatorDown;
    public static final int Id_scrollIndicatorUp;
    public static final int Id_scrollView;
    public static final int Id_search_badge;
    public static final int Id_search_bar;
    public static final int Id_search_button;
    public static final int Id_search_close_btn;
    public static final int Id_search_edit_frame;

    static
    {
      Id_onRecentProductsClick = 0;
      Id_onFarecardsClick = 0;
      Id_onMoreInfoClick = 0;
      Id_pg_root = 0;
      Id_substitute_textview = 0;
      Id_open_all_button = 0;
      Id_open_farecards_button = 0;
      Id_expandedIcon = 0;
      Id_contentChildren = 0;
      Id_contactIcon = 0;
      Id_userInput = 0;
      Id_providerList = 0;
      Id_toolbar = 0;
      Id_pg = 0;
      Id_ROG = 0;
      Id_emergencyLoginDesc = 0;
      Id_expandedMenuItem = 0;
      Id_tooltip = 0;
      Id_userId = 0;
      Id_drivers_root = 0;
      Id_drivers_header = 0;
      Id_driversLabel = 0;
      Id_text1 = 0;
      Id_default_activity_button = 0;
      Id_group_divider = 0;
      Id_hide_ad = 0;
      Id_ime_action_title = 0;
      Id_ime_input_area = 0;
      Id_ime_toolbar = 0;
      Id_ime_toolbar_container = 0;
      Id_join = 0;
      Id_mediacontroller_play_pause = 0;
      Id_monthDisplay = 0;
      Id_onboarding_txt = 0;
      Id_payment_methods_list = 0;
      Id_pg_img = 0;
      Id_pg_title = 0;
      Id_masked_profile_icon = 0;
      Id_masked_profile_title = 0;
      Id_menu_accounts = 0;
      Id_menu_accounts_search = 0;
      Id_menu_accounts_search_divider = 0;
      Id_menu_accounts_search_glass = 0;
      Id_menu_accounts_search_go_btn = 0;
      Id_menu_accounts_search_src_text = 0;
      Id_menu_accounts_search_x = 0;
      Id_menu_settings = 0;
      Id_menu_help = 0;
      Id_menu_share = 0;
      Id_menu_refresh = 0;
      Id_menu_search = 0;
      Id_menu_feedback = 0;
      Id_menu_about = 0;
      Id_menu_sign_out = 0;
      Id_message = 0;
      Id_multiply = 0;
      Id_none = 0;
      Id_normal = 0;
      Id_notification_background = 0;
      Id_notification_main_column = 0;
      Id_off = 0;
      Id_on = 0;
      Id_parentPanel = 0;
      Id_progress_circular = 0;
      Id_progress_horizontal = 0;
      Id_radio = 0;
      Id_right = 0;
      Id_right_icon = 0;
      Id_right_side = 0;
      Id_screen = 0;
      Id_scrollIndicatorDown = 0;
      Id_scrollIndicatorUp = 0;
      Id_scrollView = 0;
      Id_search_badge = 0;
      Id_search_bar = 0;
      Id_search_button = 0;
      Id_search_close_btn = 0;
      Id_search_edit_frame = 0;
      StringTable.load(Reserved27.class, 27);
    }
  }

  /**
   * Twenty-six zeroed int fields handled by StringTable.load with 156, followed by twelve layout
   * ids read from o.R.layout.
   */
  public static final class ItemFlags
  {
    public static final int Id_UOS_NO_DAMAGE;
    public static final int Id_UOS_NO_OTHER;
    public static final int Id_UOS_NO_WARRANTY;
    public static final int Id_UOS_NO_COVERAGE;

    public static final int Id_COLLECT;
    public static final int Id_DELIVER;
    public static final int Id_INSTALL;

    public static final int Id_SERVICE_INSTALL;

    public static final int Id_WARRANTY;
    public static final int Id_UOS_PRODUCT_REFURBISHED;
    public static final int Id_UOS_PRODUCT_NEW;
    public static final int Id_UOS_PRODUCT_USED;
    public static final int Id_UOS_NO_CUSTOM;
    public static final int Id_UOS_NO_INSTALL;
    public static final int Id_UOS_NO_MNT;
    public static final int Id_UOS_NO_LOCKING;
    public static final int Id_UOS_NO_AUTO_ALARMS;
    public static final int Id_UOS_NO_MOVING;
    public static final int Id_UOS_NO_INSIDE_DELIVERY;
    public static final int Id_UOS_NO_USER_POD;
    public static final int Id_UOS_NO_ASSEMBLY;
    public static final int Id_UOS_NO_COLLECTION;
    public static final int Id_UOS_NO_DISPOSAL;
    public static final int Id_UOS_NO_RETURN;
    public static final int Id_UOS_NO_PICKUP;
    public static final int Id_UOS_NO_REPAIR;

    static
    {
      Id_UOS_NO_DAMAGE = 0;
      Id_UOS_NO_OTHER = 0;
      Id_UOS_NO_WARRANTY = 0;
      Id_UOS_NO_COVERAGE = 0;
      Id_COLLECT = 0;
      Id_DELIVER = 0;
      Id_INSTALL = 0;
      Id_SERVICE_INSTALL = 0;
      Id_WARRANTY = 0;
      Id_UOS_PRODUCT_REFURBISHED = 0;
      Id_UOS_PRODUCT_NEW = 0;
      Id_UOS_PRODUCT_USED = 0;
      Id_UOS_NO_CUSTOM = 0;
      Id_UOS_NO_INSTALL = 0;
      Id_UOS_NO_MNT = 0;
      Id_UOS_NO_LOCKING = 0;
      Id_UOS_NO_AUTO_ALARMS = 0;
      Id_UOS_NO_MOVING = 0;
      Id_UOS_NO_INSIDE_DELIVERY = 0;
      Id_UOS_NO_USER_POD = 0;
      Id_UOS_NO_ASSEMBLY = 0;
      Id_UOS_NO_COLLECTION = 0;
      Id_UOS_NO_DISPOSAL = 0;
      Id_UOS_NO_RETURN = 0;
      Id_UOS_NO_PICKUP = 0;
      Id_UOS_NO_REPAIR = 0;
      StringTable.load(ItemFlags.class, 156);
    }
      /**
       * These initializers follow the static block in textual order. Whether they already hold
       * their values when StringTable.load runs depends on whether the R fields they read are
       * compile-time constants.
       */
      public static final int checkBoxErrorView = R.layout.checkBoxErrorView;
      public static final int checkBoxLayout = R.layout.checkBoxLayout;
      public static final int checkBoxPickerView = R.layout.checkBoxPickerView;
      public static final int checkBoxSelectorView = R.layout.checkBoxSelectorView;
      public static final int conformityStateView = R.layout.conformityStateView;
      public static final int disabledCheckBoxLayout = R.layout.disabledCheckBoxLayout;
      public static final int disabledRadioButtonLayout = R.layout.disabledRadioButtonLayout;
      public static final int dropDownView = R.layout.dropDownView;
      public static final int identityHeaderView = R.layout.identityHeaderView;
      public static final int radioButtonLayout = R.layout.radioButtonLayout;
      public static final int rowLayout = R.layout.rowLayout;
      public static final int itemLayout = R.layout.itemLayout;
  }

  /**
   * Seven int fields set to 0, then StringTable.load with the class object and 395.
   */
  public static final class Reserved395
  {
    public static final int Id_event_date;
    public static final int Id_indicator;
    public static final int Id_livestream_label;
    public static final int Id_sub_thumbnail_view;
    public static final int Id_thumbnail_view;

    public static final int Id_player;
    public static final int Id_user_name;

    static
    {
      Id_event_date = 0;
      Id_indicator = 0;
      Id_livestream_label = 0;
      Id_sub_thumbnail_view = 0;
      Id_thumbnail_view = 0;
      Id_player = 0;
      Id_user_name = 0;
      StringTable.load(Reserved395.class, 395);
    }
  }

  /**
   * Eight int fields set to 0, then StringTable.load with the class object and 247.
   */
  public static final class FlagSet
  {
    public static final int Id_rotation;
    public static final int Id_rotationX;
    public static final int Id_rotationY;
    public static final int Id_scaleX;
    public static final int Id_scaleY;
    public static final int Id_transformPivotX;
    public static final int Id_transformPivotY;
    public static final int Id_translationX;

    static
    {
      Id_rotation = 0;
      Id_rotationX = 0;
      Id_rotationY = 0;
      Id_scaleX = 0;
      Id_scaleY = 0;
      Id_transformPivotX = 0;
      Id_transformPivotY = 0;
      Id_translationX = 0;
      StringTable.load(FlagSet.class, 247);
    }
  }

    /**
     * Colors, Drawables, IdIds, ViewIds, Ids, Layouts, StatusDrawables, StringIds, Strings and
     * Views have no static block and call no StringTable method; each only copies fields from o.R.
     */
    public static final class Colors {
        public static final int highlightText = R.color.highlightText;
        public static final int inactiveText = R.color.inactiveText;
    }

    public static final class Drawables {
        public static final int companyPickerBackground = R.drawable.companyPickerBackground;
    }

    public static final class IdIds {
        public static final int dropDown = R.id.dropDown;
    }

    public static final class ViewIds {
        public static final int icon = R.id.icon;
        public static final int title = R.id.title;
    }

    public static final class Ids {
        public static final int ibanInput = R.id.ibanInput;
        public static final int ibanPrefix = R.id.ibanPrefix;
        public static final int metadataView = R.id.metadataView;
    }

    public static final class Layouts {
        /**
         * Four layout ids kept apart from the lowercase layout class above, though both read
         * R.layout.
         */
        public static final int ibanInputView = R.layout.ibanInputView;
        public static final int pageOpenerLayout = R.layout.pageOpenerLayout;
        public static final int partialPhoneItem = R.layout.partialPhoneItem;
        public static final int rowSelectorItem = R.layout.rowSelectorItem;
    }

    public static final class StatusDrawables {
        public static final int emptyIcon = R.drawable.emptyIcon;
        public static final int failedIcon = R.drawable.failedIcon;
        public static final int okGreyIcon = R.drawable.okGreyIcon;
        public static final int okIcon = R.drawable.okIcon;
        public static final int pendingIcon = R.drawable.pendingIcon;
    }

    /**
     * StringIds and Strings both read R.string, so which holder a string id sits in does not
     * change its value.
     */
    public static final class StringIds {
        public static final int employmentPeriodDescription = R.string.employmentPeriodDescription;
        public static final int fatherNameFormatError = R.string.fatherNameFormatError;
        public static final int nameSurnameFormatError = R.string.nameSurnameFormatError;
        public static final int requiredFieldError = R.string.requiredFieldError;
    }

    public static final class Strings {
        public static final int checkBoxRequiredError = R.string.checkBoxRequiredError;
        public static final int contactPickerLabel = R.string.contactPickerLabel;
        public static final int ibanCountryCode = R.string.ibanCountryCode;
        public static final int ibanRequired = R.string.ibanRequired;
        public static final int invalidIban = R.string.invalidIban;
        public static final int nameError = R.string.nameError;
        public static final int surnameError = R.string.surnameError;
    }

    /**
     * Forty-six view ids read from R.id. container and label also appear in the id class above,
     * with the same sources.
     */
    public static final class Views {
        public static final int checkBox = R.id.checkBox;
        public static final int checkBoxErrorAnchor = R.id.checkBoxErrorAnchor;
        public static final int checkBoxPickerAnchor = R.id.checkBoxPickerAnchor;
        public static final int checkBoxSelectorAnchor = R.id.checkBoxSelectorAnchor;
        public static final int conformityAction = R.id.conformityAction;
        public static final int conformityAnchor = R.id.conformityAnchor;
        public static final int conformityCheckBox = R.id.conformityCheckBox;
        public static final int conformityHeader = R.id.conformityHeader;
        public static final int conformitySubtitle = R.id.conformitySubtitle;
        public static final int conformityTitle = R.id.conformityTitle;
        public static final int contactButtonId = R.id.contactButtonId;
        public static final int container = R.id.container;
        public static final int detailText = R.id.detailText;
        public static final int divider = R.id.divider;
        public static final int dividerImage = R.id.dividerImage;
        public static final int errorCheckBox = R.id.errorCheckBox;
        public static final int extraText = R.id.extraText;
        public static final int firstPartId = R.id.firstPartId;
        public static final int focusView = R.id.focusView;
        public static final int focusViewId = R.id.focusViewId;
        public static final int helpButton = R.id.helpButton;
        public static final int infoText = R.id.infoText;
        public static final int label = R.id.label;
        public static final int labelText = R.id.labelText;
        public static final int operatorCodeId = R.id.operatorCodeId;
        public static final int pageOpenerTitleText = R.id.pageOpenerTitleText;
        public static final int pageOpenerValueText = R.id.pageOpenerValueText;
        public static final int pickerContainer = R.id.pickerContainer;
        public static final int pickerDescription = R.id.pickerDescription;
        public static final int pickerExtraView = R.id.pickerExtraView;
        public static final int pickerIcon = R.id.pickerIcon;
        /**
         * row1 through row8 are read one by one, not derived from a base value, so each matching R
         * field has to exist.
         */
        public static final int row1 = R.id.row1;
        public static final int row2 = R.id.row2;
        public static final int row3 = R.id.row3;
        public static final int row4 = R.id.row4;
        public static final int row5 = R.id.row5;
        public static final int row6 = R.id.row6;
        public static final int row7 = R.id.row7;
        public static final int row8 = R.id.row8;
        public static final int secondPartId = R.id.secondPartId;
        public static final int selectorClickArea = R.id.selectorClickArea;
        public static final int selectorContainer = R.id.selectorContainer;
        public static final int selectorIcon = R.id.selectorIcon;
        public static final int tableLayout = R.id.tableLayout;
        public static final int titleText = R.id.titleText;
        public static final int valueText = R.id.valueText;
    }

    public static final class drawable {
        public static final int branch_picker_button = R.drawable.branch_picker_button;
    }
    /**
     * The only field declared directly in ResourceIds. Reading it initializes ResourceIds alone
     * and runs no nested class's static block.
     */
    public static final int STATE_PRIMARY = R.string.STATE_PRIMARY;
    /**
     * Arrays and indexes read from R.styleable. Following R's naming pattern,
     * GBPrefilledSimpleView_value is an index into the GBPrefilledSimpleView array.
     */
    public static final class styleable {
        /**
         * Holds the same array object as R.styleable.GBPrefilledSimpleView, because assigning an
         * array copies only the reference.
         */
        public static final int[] GBPrefilledSimpleView = R.styleable.GBPrefilledSimpleView;
        public static final int GBPrefilledSimpleView_value = R.styleable.GBPrefilledSimpleView_value;
        public static final int[] GBPrefilledSimpleWithHeaderView = R.styleable.GBPrefilledSimpleWithHeaderView;
        /**
         * header and headerValue index into GBPrefilledSimpleWithHeaderView, not
         * GBPrefilledSimpleView, so each index must be used with its own array.
         */
        public static final int GBPrefilledSimpleWithHeaderView_header = R.styleable.GBPrefilledSimpleWithHeaderView_header;
        public static final int GBPrefilledSimpleWithHeaderView_headerValue = R.styleable.GBPrefilledSimpleWithHeaderView_headerValue;
    }

    public static final class Styleables {
        /**
         * The same array as R.styleable.PageOpenerView, under a different field name.
         */
        public static final int[] pageOpenerStyleable = R.styleable.PageOpenerView;
        /**
         * An index into pageOpenerStyleable, read from PageOpenerView_title, so it follows that
         * array's order.
         */
        public static final int titleAttr = R.styleable.PageOpenerView_title;
    }
}

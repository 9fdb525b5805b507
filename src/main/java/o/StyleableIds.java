/*
 * Groups int constants and int arrays in three nested classes. EmptyIds holds four zero ints.
 * MediaStyleables holds four zero ints, 102 numbered int arrays, and the row styleable with its
 * attribute indexes. ViewIds holds four view ids. The first two classes set their numbered fields
 * in static blocks that also call StringTable.initClass with the class and a number. The other
 * fields are copied from fields of other classes when the class is initialized. No code in these
 * classes reads the values back; they exist only to be read from outside.
 */
package o;

import hooks.android.StringTable;

/**
 * A container only: apart from its three nested classes it declares nothing.
 */
public final class StyleableIds {
    /**
     * Four int fields, every one of them zero.
     */
    public static final class EmptyIds {
        public static final int emptyIdF;
        public static final int emptyIdG;
        public static final int emptyIdH;
        public static final int emptyIdI;

        static {
            // The zeros are assigned in the static block rather than at declaration, so these are
            // not compile-time constants: each read from another class happens at run time and
            // first triggers this class's initialization, including the initClass call.
            emptyIdF = 0;
            emptyIdG = 0;
            emptyIdH = 0;
            emptyIdI = 0;
            // Called last in the block, so all four fields already hold zero when it runs; the
            // second argument is the number 284.
            StringTable.initClass(EmptyIds.class, 284);
        }
    }

    /**
     * Unlike EmptyIds, most fields here are arrays, and all 102 numbered arrays are built in one
     * static block.
     */
    public static final class MediaStyleables {
        /**
         * attrIds10 to attrIds13 are plain ints, not arrays, and all four end up zero.
         */
        public static final int attrIds13;
        public static final int attrIds12;
        public static final int attrIds11;
        public static final int attrIds10;
        /**
         * The arrays are final, but their elements are not: any caller can overwrite an element,
         * and every reader shares that same array object.
         */
        public static final int[] attrIds01;
        public static final int[] attrIds02;
        public static final int[] attrIds03;
        public static final int[] attrIds04;
        public static final int[] attrIds05;
        public static final int[] attrIds06;
        public static final int[] attrIds07;
        public static final int[] attrIds08;
        public static final int[] attrIds09;
        public static final int[] attrIds14;
        public static final int[] attrIds15;
        public static final int[] attrIds16;
        public static final int[] attrIds17;
        public static final int[] attrIds18;
        public static final int[] attrIds19;
        public static final int[] attrIds20;
        public static final int[] attrIds21;
        public static final int[] attrIds22;
        public static final int[] attrIds23;
        public static final int[] attrIds24;
        public static final int[] attrIds25;
        public static final int[] attrIds26;
        public static final int[] attrIds27;
        public static final int[] attrIds28;
        public static final int[] attrIds29;
        public static final int[] attrIds30;
        public static final int[] attrIds31;
        public static final int[] attrIds32;
        public static final int[] attrIds33;
        public static final int[] attrIds34;
        public static final int[] attrIds35;
        public static final int[] attrIds36;
        public static final int[] attrIds37;
        public static final int[] attrIds38;
        public static final int[] attrIds39;
        public static final int[] attrIds40;
        public static final int[] attrIds41;
        public static final int[] attrIds42;
        public static final int[] attrIds43;
        public static final int[] attrIds44;
        public static final int[] attrIds45;
        public static final int[] attrIds46;
        public static final int[] attrIds47;
        public static final int[] attrIds48;
        public static final int[] attrIds49;
        public static final int[] attrIds50;
        public static final int[] attrIds51;
        public static final int[] attrIds52;
        public static final int[] attrIds53;
        public static final int[] attrIds54;
        public static final int[] attrIds55;
        public static final int[] attrIds56;
        public static final int[] attrIds57;
        public static final int[] attrIds58;
        public static final int[] attrIds59;
        public static final int[] attrIds60;
        public static final int[] attrIds61;
        public static final int[] attrIds62;
        public static final int[] attrIds63;
        public static final int[] attrIds64;
        public static final int[] attrIds65;
        public static final int[] attrIds66;
        public static final int[] attrIds67;
        public static final int[] attrIds68;
        public static final int[] attrIds69;
        public static final int[] attrIds70;
        public static final int[] attrIds71;
        public static final int[] attrIds72;
        public static final int[] attrIds73;
        public static final int[] attrIds74;
        public static final int[] attrIds75;
        public static final int[] attrIds76;
        public static final int[] attrIds77;
        public static final int[] attrIds78;
        public static final int[] attrIds79;
        public static final int[] attrIds80;
        public static final int[] attrIds81;
        public static final int[] attrIds82;
        public static final int[] attrIds83;
        public static final int[] attrIds84;
        public static final int[] attrIds85;
        public static final int[] attrIds86;
        public static final int[] attrIds87;
        public static final int[] attrIds88;
        public static final int[] attrIds89;
        public static final int[] attrIds90;
        public static final int[] attrIds91;
        public static final int[] attrIds92;
        public static final int[] attrIds93;
        public static final int[] attrIds94;
        public static final int[] attrIds95;
        public static final int[] attrIds96;
        public static final int[] attrIds97;
        public static final int[] attrIds98;
        public static final int[] attrIds99;
        public static final int[] attrIds100;
        public static final int[] attrIds101;
        public static final int[] attrIds102;
        public static final int[] attrIds103;
        public static final int[] attrIds104;
        public static final int[] attrIds105;
        public static final int[] attrIds106;
        /**
         * The CorporateRowView styleable and the indexes of its attributes in it.
         */
        public static final int[] rowStyleable = com.garantibank.cepsubesiro.R.styleable.CorporateRowView;
        /**
         * Field initializers and static blocks run in textual order, so rowStyleable and these
         * four indexes are set before the static block below starts.
         */
        public static final int showStatusIconAttr = com.garantibank.cepsubesiro.R.styleable.CorporateRowView_showStatusIcon;
        public static final int showArrowAttr = com.garantibank.cepsubesiro.R.styleable.CorporateRowView_showArrow;
        public static final int rowTypeAttr = com.garantibank.cepsubesiro.R.styleable.CorporateRowView_rowType;
        public static final int tickStyleAttr = com.garantibank.cepsubesiro.R.styleable.CorporateRowView_tickStyle;

        static {
            // Same pattern as EmptyIds: zero set in the static block keeps these reads out of
            // compile-time constant inlining.
            attrIds13 = 0;
            attrIds12 = 0;
            attrIds11 = 0;
            attrIds10 = 0;
            // Runs after the four scalars are set but before any numbered array is built, so while
            // it runs every attrIds array field still reads as null; moving the array assignments
            // above this line would change what it can see.
            StringTable.initClass(MediaStyleables.class, 140);
            // Each array built in this block lists its values in ascending order, and any code
            // that reads an array by position depends on that order, so inserting a value shifts
            // the position of every value after it.
            attrIds01 = new int[]{2130968640, 2130968642, 2130968643, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968821, 2130968837, 2130968839, 2130968865, 2130968933, 2130968939, 2130968945, 2130968946, 2130968948, 2130968966, 2130968989, 2130969102, 2130969145, 2130969187, 2130969194, 2130969195, 2130969305, 2130969308, 2130969400, 2130969410};
            // A single value; it is also the first value of attrIds45 and attrIds64.
            attrIds02 = new int[]{16842931};
            // A single value; it is also the first value of attrIds33.
            attrIds03 = new int[]{16843071};
            // A zero-length array, so any indexed read from it throws
            // ArrayIndexOutOfBoundsException; callers can only check its length.
            attrIds04 = new int[0];
            attrIds05 = new int[]{2130968640, 2130968642, 2130968763, 2130968933, 2130969308, 2130969410};
            attrIds06 = new int[]{2130968872, 2130968968};
            attrIds07 = new int[]{16842994, 2130968682, 2130968683, 2130969089, 2130969090, 2130969142, 2130969274, 2130969275};
            attrIds08 = new int[]{2130968619, 2130968624, 2130968825, 2130968826, 2130968979, 2130969471};
            // Holds the same six values as attrIds94, but the two are separate array objects, so a
            // change to one leaves the other as it was.
            attrIds09 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Its second value is the only value of attrIds95 and the first value of attrIds15.
            attrIds14 = new int[]{16842960, 16843161};
            attrIds15 = new int[]{16843161, 16843849, 16843850, 16843851};
            attrIds16 = new int[]{16842964, 16843919, 16844096, 2130968865, 2130968873, 2130969081};
            attrIds17 = new int[]{2130969295, 2130969296, 2130969297, 2130969298};
            attrIds18 = new int[]{2130969077, 2130969078};
            // Also zero-length, like attrIds04; any indexed read throws.
            attrIds19 = new int[0];
            attrIds20 = new int[]{16843033, 2130969291, 2130969398, 2130969399};
            attrIds21 = new int[]{16843074, 2130969395, 2130969396, 2130969397};
            attrIds22 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
            attrIds23 = new int[]{16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855, 2130968856, 2130968866, 2130968893, 2130968915, 2130968924, 2130969003, 2130969083, 2130969345, 2130969378};
            // The longest of the numbered arrays; one misplaced value shifts the positions of
            // every later entry.
            attrIds24 = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968633, 2130968660, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968685, 2130968686, 2130968722, 2130968728, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968780, 2130968804, 2130968834, 2130968835, 2130968836, 2130968840, 2130968842, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968945, 2130968961, 2130969085, 2130969086, 2130969087, 2130969088, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969163, 2130969164, 2130969165, 2130969186, 2130969188, 2130969211, 2130969220, 2130969221, 2130969222, 2130969248, 2130969259, 2130969260, 2130969261, 2130969283, 2130969284, 2130969312, 2130969356, 2130969357, 2130969358, 2130969359, 2130969361, 2130969362, 2130969363, 2130969364, 2130969373, 2130969374, 2130969412, 2130969413, 2130969414, 2130969415, 2130969445, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468};
            attrIds25 = new int[]{2130968644, 2130968881, 2130968882, 2130968883, 2130968884, 2130968940};
            attrIds26 = new int[]{2130968865, 2130968983, 2130968985, 2130968987, 2130968988, 2130968992, 2130968993, 2130968994, 2130968998, 2130969115};
            attrIds27 = new int[]{2130968651, 2130968652, 2130968654, 2130968655};
            attrIds28 = new int[]{2130969432};
            attrIds29 = new int[]{2130968618};
            attrIds30 = new int[]{2130968813};
            attrIds31 = new int[]{2130968641, 2130969344, 2130969372, 2130969383, 2130969385};
            attrIds32 = new int[]{2130969210, 2130969268};
            attrIds33 = new int[]{16843071, 16843072, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968797, 2130968798, 2130968799, 2130968800, 2130968801};
            attrIds34 = new int[]{2130968723};
            attrIds35 = new int[]{2130968838, 2130968982};
            attrIds36 = new int[]{2130968721};
            attrIds37 = new int[]{16843016, 2130968718, 2130968719, 2130968720};
            attrIds38 = new int[]{16842804, 16842923, 16843039, 16843087, 16843237, 2130968725, 2130968726, 2130968727, 2130968729, 2130968730, 2130968731, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737, 2130968738, 2130968743, 2130968744, 2130968745, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968938, 2130968949, 2130968953, 2130969235, 2130969271, 2130969375, 2130969384};
            attrIds39 = new int[]{2130968724, 2130968739, 2130968740, 2130968741, 2130969276, 2130969277};
            attrIds40 = new int[]{2130968766, 2130968767, 2130968802, 2130968874, 2130968875, 2130968876, 2130968877, 2130968878, 2130968879, 2130968880, 2130969243, 2130969245, 2130969300, 2130969400, 2130969401, 2130969411};
            attrIds41 = new int[]{2130969015, 2130969016};
            attrIds42 = new int[]{16843173, 16843551, 16844359, 2130968620, 2130968997};
            attrIds43 = new int[]{16843015, 2130968680, 2130968687, 2130968688};
            attrIds44 = new int[]{2130968996, 2130969299};
            attrIds45 = new int[]{16842931, 2130969012, 2130969013, 2130969014, 2130969063, 2130969073, 2130969074};
            attrIds46 = new int[]{2130968931, 2130968981, 2130969239, 2130969469};
            // Its two values are the first two values of attrIds68.
            attrIds47 = new int[]{2130968663, 2130968664};
            attrIds48 = new int[]{2130968629, 2130968630, 2130968646, 2130968768, 2130968852, 2130968928, 2130969282, 2130969391};
            attrIds49 = new int[]{2130968892};
            attrIds50 = new int[]{2130968644, 2130968645, 2130968659, 2130968865, 2130968885, 2130968886, 2130968938, 2130968947, 2130969111, 2130969193, 2130969235, 2130969271, 2130969442};
            attrIds51 = new int[]{2130968650};
            attrIds52 = new int[]{2130968990, 2130969084};
            attrIds53 = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
            attrIds54 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924, 2130968925, 2130969431};
            attrIds55 = new int[]{16843017, 16843264, 2130968926};
            attrIds56 = new int[]{16842755, 16842960, 16842961};
            // It is attrIds56 with that array's middle value left out.
            attrIds57 = new int[]{16842755, 16842961};
            attrIds58 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            attrIds59 = new int[]{16843173, 16844052};
            attrIds60 = new int[]{2130968977};
            attrIds61 = new int[]{2130969000, 2130969001};
            attrIds62 = new int[]{2130968864, 2130968999, 2130969002};
            attrIds63 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968839, 2130968841, 2130969114, 2130969270};
            attrIds64 = new int[]{16842931, 16842996, 16842997, 16843137};
            attrIds65 = new int[]{16843436, 16843437};
            attrIds66 = new int[]{16843191, 16843192, 16843193, 16843194, 2130968644, 2130968645, 2130968806, 2130968948, 2130968950, 2130968951, 2130968952, 2130968954, 2130968955, 2130969235, 2130969301, 2130969302};
            // Its two values are the last two values of attrIds66.
            attrIds67 = new int[]{2130969301, 2130969302};
            attrIds68 = new int[]{2130968663, 2130968664, 2130968732, 2130968742, 2130968746, 2130968769, 2130968770, 2130968776, 2130968777, 2130968779, 2130968863, 2130968894, 2130969105, 2130969106, 2130969146, 2130969244, 2130969279, 2130969336, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352, 2130969353, 2130969354, 2130969355, 2130969360, 2130969365, 2130969366, 2130969377};
            attrIds69 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            attrIds70 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612, 2130968621, 2130968790, 2130968954, 2130968955, 2130969149, 2130969269, 2130969416};
            attrIds71 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969192, 2130969303};
            attrIds72 = new int[]{16842964, 16842973, 16843039, 2130968865, 2130968932, 2130968983, 2130968984, 2130968986, 2130968988, 2130968991, 2130968994, 2130969115};
            attrIds73 = new int[]{2130968967};
            attrIds74 = new int[]{2130969178, 2130969179, 2130969180, 2130969181};
            attrIds75 = new int[]{2130968830, 2130968867, 2130969080, 2130969182};
            attrIds76 = new int[]{16843126, 16843465, 2130969157};
            attrIds77 = new int[]{2130969294};
            attrIds78 = new int[]{2130969190};
            attrIds79 = new int[]{2130969444};
            attrIds80 = new int[]{2130969189, 2130969191};
            attrIds81 = new int[]{2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969262};
            attrIds82 = new int[]{2130969219};
            attrIds83 = new int[]{2130969159, 2130969162};
            attrIds84 = new int[]{16842948, 16842987, 16842993, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969011, 2130969234, 2130969281, 2130969292};
            attrIds85 = new int[]{2130969233};
            attrIds86 = new int[]{2130968976};
            attrIds87 = new int[]{2130968653};
            attrIds88 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968756, 2130968781, 2130968828, 2130968929, 2130968944, 2130968956, 2130969008, 2130969208, 2130969209, 2130969246, 2130969247, 2130969304, 2130969309, 2130969451};
            attrIds89 = new int[]{2130969263, 2130969264, 2130969265, 2130969266};
            attrIds90 = new int[]{2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975};
            attrIds91 = new int[]{2130969279, 2130969280};
            attrIds92 = new int[]{16843039, 2130968865, 2130969108};
            attrIds93 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969187};
            // Same contents as attrIds09 but a distinct object, so the two can diverge if either
            // is written.
            attrIds94 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // A single value that also appears in attrIds14 and attrIds15.
            attrIds95 = new int[]{16843161};
            attrIds96 = new int[]{16843044, 16843045, 16843074, 2130969273, 2130969285, 2130969310, 2130969311, 2130969313, 2130969392, 2130969393, 2130969394, 2130969420, 2130969421, 2130969422};
            attrIds97 = new int[]{16842754, 16842994, 16843087};
            attrIds98 = new int[]{2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969335, 2130969337, 2130969338, 2130969339};
            attrIds99 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968915, 2130968924, 2130969345, 2130969378};
            attrIds100 = new int[]{16842906, 16843088, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130968807, 2130968808, 2130968809, 2130968810, 2130968870, 2130968871, 2130968935, 2130968936, 2130968937, 2130968941, 2130968942, 2130968943, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170};
            attrIds101 = new int[]{16842804, 2130968868, 2130968869};
            attrIds102 = new int[]{16842927, 16843072, 2130968681, 2130968764, 2130968765, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130969102, 2130969103, 2130969109, 2130969115, 2130969143, 2130969144, 2130969187, 2130969305, 2130969306, 2130969307, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409};
            attrIds103 = new int[]{16842752, 16842970, 2130969160, 2130969161, 2130969390};
            attrIds104 = new int[]{16842964, 2130968644, 2130968645};
            attrIds105 = new int[]{16842960, 16842994, 16842995};
            attrIds106 = new int[]{2130968934};
        }
    }

    /**
     * Ids that CorporateRowView gives the views it builds, so that its row handlers find them.
     */
    public static final class ViewIds {
        /**
         * These are copied from other class fields when ViewIds is initialized; unlike the other
         * two nested classes, ViewIds has no static block and makes no initClass call.
         */
        public static final int statusIconId = com.garantibank.cepsubesiro.R.id.corporate_row_status_icon;
        public static final int tickIconId = com.garantibank.cepsubesiro.R.id.corporate_row_tick_icon;
        public static final int checkBoxId = com.garantibank.cepsubesiro.R.id.corporate_row_check_box;
        public static final int radioButtonId = com.garantibank.cepsubesiro.R.id.corporate_row_radio_button;
    }
}

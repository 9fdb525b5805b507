package app;

/**
 * A font family read from resources: its font files with their weight, style and settings.
 */
public final class FontResources {
    private FontResources() {
    }

    public static final class FontFamilyEntry {
        private final FontEntry[] entries;

        public FontFamilyEntry(FontEntry[] entries) {
            this.entries = entries;
        }

        public FontEntry[] getEntries() {
            return this.entries;
        }
    }

    public static final class FontEntry {
        private final String fileName;
        private final int weight;
        private final boolean italic;
        private final String variationSettings;
        private final int ttcIndex;
        private final int resourceId;

        public FontEntry(String fileName, int weight, boolean italic, String variationSettings, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public String getFileName() {
            return this.fileName;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public String getVariationSettings() {
            return this.variationSettings;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getResourceId() {
            return this.resourceId;
        }
    }
}

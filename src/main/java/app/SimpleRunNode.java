package app;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;

/**
 * Adds nothing to RunNode beyond a public constructor taking a WidgetRun.
 */
final class SimpleRunNode extends RunNode {
    public SimpleRunNode(WidgetRun widgetRun) {
        super(widgetRun);
    }
}

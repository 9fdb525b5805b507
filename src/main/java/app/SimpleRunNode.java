package app;

import androidx.constraintlayout.core.widgets.analyzer.WidgetRun;
import androidx.constraintlayout.core.widgets.analyzer.DependencyNode;

/**
 * Adds nothing to DependencyNode beyond a public constructor taking a WidgetRun.
 */
final class SimpleRunNode extends DependencyNode {
    public SimpleRunNode(WidgetRun widgetRun) {
        super(widgetRun);
    }
}

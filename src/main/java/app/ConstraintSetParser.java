/*
 * Reads Key objects from XML and files them by the resource id they target. A static map ties tag
 * names to no-argument constructors of five Key subclasses. The XML constructor walks parser
 * events, builds a Key for each registered start tag, applies its attributes and files it through
 * addIcon, while two other tag names feed the custom attributes of the latest Key.
 * addMatchingIcons later copies stored Keys onto a MotionTarget by exact id or, for the -1 group,
 * by pattern match on its constraint tag.
 */
package app;

import android.content.Context;
import android.util.Log;
import android.util.Xml;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ConstraintSetParser {
    /**
     * Filled once when the class loads and shared by every instance. All five puts sit in one try,
     * so if one getConstructor call fails, the entries after it are never added and those tags are
     * then ignored.
     */
    static HashMap<String, Constructor<? extends Key>> constructors = new HashMap<>();

    static {
        try {
            constructors.put(StringTable.get(16394), AttributesMotionKey.class.getConstructor());
            constructors.put(StringTable.get(16395), AttributeKey.class.getConstructor());
            constructors.put(StringTable.get(16396), CycleMotionKey.class.getConstructor());
            constructors.put(StringTable.get(16397), TimeCycleMotionKey.class.getConstructor());
            constructors.put(StringTable.get(16398), TriggerMotionKey.class.getConstructor());
        } catch (NoSuchMethodException exception) {
            Log.e(StringTable.get(16399), StringTable.get(16400), exception);
        }
    }

    /**
     * Keys per resourceId, each list in the order its Keys were added.
     */
    public HashMap<Integer, ArrayList<Key>> groups = new HashMap<>();

    public ConstraintSetParser() {}

    /**
     * The list is created the first time a resourceId appears; later Keys with that id are
     * appended, duplicates included.
     */
    public final void addIcon(Key feature) {
        if (!groups.containsKey(feature.resourceId)) {
            groups.put(feature.resourceId, new ArrayList<Key>());
        }
        ArrayList<Key> group = groups.get(feature.resourceId);
        if (group != null) {
            group.add(feature);
        }
    }

    public final void addMatchingIcons(MotionTarget view) {
        ArrayList<Key> _iconSet = groups.get(view.id);
        if (_iconSet != null) {
            view.keys.addAll(_iconSet);
        }

        // Keys without a target id apply to every view whose tag matches their pattern.
        _iconSet = groups.get(-1);
        if (_iconSet != null) {
            for (Key feature : _iconSet) {
                // The cast requires ConstraintLayout.LayoutParams on the view; any other type
                // throws ClassCastException.
                ConstraintLayout.LayoutParams layoutParams =
                        (ConstraintLayout.LayoutParams) view.view.getLayoutParams();
                String constraintTag = layoutParams.constraintTag;
                String iconTag = feature.resourceName;
                // matches treats resourceName as a regular expression covering the whole tag: a
                // Key named btn.* attaches to a view tagged btn1 but not mybtn1. A missing tag on
                // either side skips the Key.
                if (iconTag != null && constraintTag != null && constraintTag.matches(iconTag)) {
                    view.keys.add(feature);
                }

            }
        }
    }

    /**
     * Parsing starts at the parser's current event, so the parser may already be positioned inside
     * a larger document.
     */
    public ConstraintSetParser(Context context, XmlPullParser parser) {

        try {
            int xmlEventType = parser.getEventType();
            Key currentFeature = null;
            while (xmlEventType != XmlPullParser.END_DOCUMENT) {
                switch (xmlEventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;
                    case XmlPullParser.START_TAG: {
                        String tagName = parser.getName();
                        // Registered names match case-sensitively; the two names handled below
                        // compare ignoring case.
                        if (constructors.containsKey(tagName)) {
                            try {
                                Constructor<? extends Key> constructor =
                                        constructors.get(tagName);
                                if (constructor == null) {
                                    throw new NullPointerException(StringTable.get(16402) + tagName + StringTable.get(16403));
                                }
                                // Any failure creating or configuring one Key is logged, and
                                // parsing continues with the next event.
                                currentFeature = (Key) constructor.newInstance();
                                currentFeature.applyAttributes(context, Xml.asAttributeSet(parser));
                                addIcon(currentFeature);
                            } catch (Exception e) {
                                Log.e(StringTable.get(16404), StringTable.get(16405), e);
                            }
                        } else if (tagName.equalsIgnoreCase(StringTable.get(16406))) {
                            // Before any Key exists, or when it has no custom attribute map, this
                            // tag is skipped.
                            if (currentFeature != null && currentFeature.customAttributes != null) {
                                ConstraintAttribute.parse(context, parser, currentFeature.customAttributes);
                            }
                        } else if (tagName.equalsIgnoreCase(StringTable.get(16407))) {
                            if (currentFeature != null && currentFeature.customAttributes != null) {
                                ConstraintAttribute.parse(context, parser, currentFeature.customAttributes);
                            }
                        }
                    }
                    break;
                    case XmlPullParser.END_TAG: {
                        // The matching closing tag returns at once, leaving the parser on that end
                        // tag for the caller.
                        if (StringTable.get(16401).equals(parser.getName())) {
                            return;
                        }
                    }
                }
                xmlEventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

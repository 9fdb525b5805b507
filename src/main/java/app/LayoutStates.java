/*
 * Reads an XML resource into state groups, each with coordinate ranges, plus constraint sets keyed
 * by id, then applies matching constraints to one ConstraintLayout as coordinates change. The
 * constructor walks the parser once: group tags open a StateGroup, range tags attach a StateRange
 * to the group opened most recently, and set tags load a LayoutConstraints. updateState picks the
 * group for a state id, finds the first range holding the point and applies its set or a default.
 * currentState and currentRange remember the last choice, so repeated calls with the same outcome
 * do nothing.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintsChangedListener;

import java.io.IOException;
import java.util.ArrayList;

import hooks.android.StringTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class LayoutStates {
    public ConstraintsChangedListener startAction = null;
    LayoutConstraints defaultSet;
    /**
     * -1 until another id is passed; while it is -1, a call with -1 uses the group at index 0.
     */
    int currentState=-1;
    /**
     * Index into the current group's ranges of the set last applied, or -1 when the default was
     * applied or nothing yet.
     */
    int currentRange=-1;

    private final ConstraintLayout layout;
    /**
     * Keyed by the id each group reads from its own attributes; a later group with the same id
     * replaces the earlier one.
     */
    private SparseArray<StateGroup> stateGroups = new SparseArray<>();
    private SparseArray<LayoutConstraints> constraintSets = new SparseArray<>();

    public LayoutStates(Context context,ConstraintLayout layout, int resourceID) {


        // Used both as the attribute name that marks a set's id and as the resource type passed to
        // getIdentifier.
        String ID_TAG=StringTable.get(7360);
        this.layout= layout;

        XmlPullParser parser = context.getResources().getXml(resourceID);
        StateGroup currentStates=null;
        try {
            int eventType = parser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        parser.getName();


                        break;
                    case XmlPullParser.START_TAG:

                        String tag=parser.getName();

                        // The new group becomes currentStates, so every range tag up to the next
                        // group tag belongs to it.
                        if (tag.equals(StringTable.get(7364))) {

                            currentStates= new StateGroup(context,parser);

                            stateGroups.put(currentStates.id,currentStates);

                        } else if (tag.equals(StringTable.get(7365))) {
                            LayoutConstraints set=new LayoutConstraints();

                            // Only the first attribute named ID_TAG counts: its value gives the
                            // key, the set loads from the parser and the break ends the attribute
                            // loop. A tag with no such attribute is neither loaded nor stored.
                            int count=parser.getAttributeCount();
                            int id=-1;
                            for( int i=0;i<count;i++) {
                                String name = parser.getAttributeName(i);
                                String value=parser.getAttributeValue(i);

                                if(name!=null && value!=null) {
                                    if(ID_TAG.equals(name)) {

                                        // A value with the marker is resolved as a name: the text
                                        // after the first '/' is looked up as an ID_TAG-type
                                        // identifier in this package. getIdentifier gives 0, not
                                        // -1, when nothing matches, so the numeric fallback then
                                        // does not run.
                                        if (value.contains(StringTable.get(7366))) {
                                            String res = value.substring(value.indexOf('/') + 1);
                                            id = context.getResources().getIdentifier(res, ID_TAG, context.getPackageName());

                                        }
                                        if (id == -1) {

                                            // Otherwise the value minus its first character is
                                            // read as a decimal id, so "x42" gives 42; a
                                            // non-numeric remainder throws NumberFormatException
                                            // out of the constructor. A one-character value only
                                            // logs, leaving the key -1.
                                            if (value.length() > 1) {
                                                id = Integer.parseInt(value.substring(1));
                                            } else {
                                                Log.e(StringTable.get(7367), StringTable.get(7368));
                                            }
                                        }


                                        set.load(context, parser);
                                        constraintSets.put(id, set);
                                        break;
                                    }
                                }
                            }

                        } else if (tag.equals(StringTable.get(7361))) {
                            StateRange range=new StateRange(context,parser);
                            // A range tag seen before any group tag is dropped.
                            if(currentStates!=null){
                                currentStates.ranges.add(range);
                            }

                        }
                        break;
                }
                eventType = parser.next();

            }
        } catch (XmlPullParserException  e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /**
     * One state: its id, its ranges in tag order and an optional default set used when no range
     * holds the point.
     */
    static final class StateGroup {
        int id;
        ArrayList<StateRange> ranges = new ArrayList<>();
        LayoutConstraints defaultSet;
        int defaultSetId=-1;
        public StateGroup(Context context, XmlPullParser parser) {

            // Only attributes present in the tag are visited, so id stays 0 and defaultSetId stays
            // -1 when absent.
            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintRes.Styleable.stateGroupAttrs);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                if (attr == ConstraintRes.Styleable.stateGroupId) {
                    id = a.getResourceId(attr, id);
                }else if(attr == ConstraintRes.Styleable.stateGroupConstraints) {
                    defaultSetId = a.getResourceId(attr, defaultSetId);
                    String asType = context.getResources().getResourceTypeName(defaultSetId);
                    context.getResources().getResourceName(defaultSetId);


                    // The default set is built only when the referenced resource's type name
                    // equals the table string; that layout is inflated without a parent and its
                    // constraints copied, otherwise defaultSet stays null.
                    if (StringTable.get(17404).equals(asType)) {
                        defaultSet = new LayoutConstraints();
                        defaultSet.copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(defaultSetId, null));
                    }
                }



            }
            // The TypedArray goes back to the system pool and must not be read after this.
            a.recycle();
        }
        /**
         * Returns the first range in tag order that holds the point, so overlapping ranges resolve
         * to the earlier one; -1 when none does or the list is empty.
         */
        final public int findRange(float x,float y){
            for(int j=0;j<ranges.size();j++) {
                if ( ranges.get(j).contains(x,y)) {
                    return j;
                }
            }
            return -1;
        }
    }

    /**
     * A rectangle of coordinates with an optional set; each bound left NaN leaves that side open.
     */
    final static class StateRange{

        float minX=Float.NaN;
        float minY=Float.NaN;
        float  maxX=Float.NaN;
        float maxY=Float.NaN;
        int setId=-1;
        LayoutConstraints set;

        public StateRange(Context context, XmlPullParser parser) {

            TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintRes.Styleable.rangeAttrs);
            int N = a.getIndexCount();
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);


                if (attr == ConstraintRes.Styleable.rangeConstraints) {
                    setId = a.getResourceId(attr, setId);
                    String asType = context.getResources().getResourceTypeName(setId);
                    context.getResources().getResourceName(setId);


                    // As in StateGroup, the set exists only when the resource's type name matches;
                    // otherwise set stays null and updateState skips this range.
                    if (StringTable.get(3948).equals(asType)) {
                        set = new LayoutConstraints();
                        set.copyFrom((ConstraintLayout) LayoutInflater.from(context).inflate(setId, null));
                    }
                }else if(attr == ConstraintRes.Styleable.rangeMaxY){
                    // getDimension converts the attribute to pixels before it is stored.
                    maxY= a.getDimension(attr,maxY);
                }else if(attr == ConstraintRes.Styleable.rangeMinY){
                    minY= a.getDimension(attr,minY);
                }else if(attr == ConstraintRes.Styleable.rangeMaxX){
                    maxX= a.getDimension(attr,maxX);
                }else if(attr == ConstraintRes.Styleable.rangeMinX){
                    minX= a.getDimension(attr,minX);
                }else {
                    // Any other attribute is only logged at verbose level.
                    Log.v(StringTable.get(3949), StringTable.get(3950));
                }


            }
            a.recycle();
        }

        /**
         * Bounds are inclusive and each NaN bound is skipped: with minX 0, maxX 100 and both Y
         * bounds NaN, (100, -5) is inside and (100.5, 0) is not.
         */
        final boolean contains(float x, float y){
            if(!Float.isNaN(minX) && x<minX){
                return false;
            }
            if(!Float.isNaN(minY) && y<minY){
                return false;
            }

            if(!Float.isNaN(maxX) && x>maxX){
                return false;
            }
            if(!Float.isNaN(maxY) && y>maxY){
                return false;
            }
            return true;
        }

    }


    /**
     * Applies the constraint set chosen for stateID at (x, y), and does nothing when that choice
     * matches the one last applied.
     */
    public final void updateState(int stateID,float x, float y){
        StateGroup state ;

        // Same state as before: first a cheap check of the stored range, then a full search only
        // once the point has left it.
        if(currentState==stateID){
            if(stateID==-1) {
                // SparseArray keeps keys sorted, so index 0 is the group with the smallest id.
                state = stateGroups.valueAt(0);
            }else{
                state = stateGroups.get(currentState);
            }
            if(currentRange!=-1 && state.ranges.get(currentRange).contains(x,y)){
                return;
            }

            int rangeID = state.findRange(x,y);

            // An unchanged index, including staying outside every range (-1 both times), means the
            // applied set is already the right one.
            if(currentRange==rangeID){
                return;
            }

            LayoutConstraints set;
            int setID;
            if(rangeID==-1){
                set=defaultSet;
                setID=state.defaultSetId;
            }else {
                set=state.ranges.get(rangeID).set;
                setID=state.ranges.get(rangeID).setId;
            }
            // With nothing to apply, currentRange keeps its old value, so the next call searches
            // again.
            if(set==null){
                return;
            }

            currentRange=rangeID;
            set.applyTo(layout);
        }else {
            // The new id is stored first, so even when no set gets applied the next call with the
            // same id takes the branch above; e.g. id 5 at (10, 20) inside range 0 applies that
            // set and sets currentRange to 0.
            currentState= stateID;
            state = stateGroups.get(currentState);

            int rangeID = state.findRange(x,y);
            LayoutConstraints set;
            int setID;
            if(rangeID==-1){
                set=state.defaultSet;
                setID=state.defaultSetId;
            }else {
                set=state.ranges.get(rangeID).set;
                setID=state.ranges.get(rangeID).setId;
            }
            if(set==null){
                // Logs the state and point that matched no set, leaving currentRange as it was.
                StringBuilder sb= new StringBuilder(StringTable.get(7369));

                sb.append(stateID)
                        .append(StringTable.get(7370))
                        .append(x)
                        .append(StringTable.get(7371))
                        .append(y);

                Log.v(StringTable.get(7372),sb.toString());

                return;
            }


            currentRange=rangeID;
            set.applyTo(layout);


        }

    }

}

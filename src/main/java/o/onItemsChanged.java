/*
 * Declares two holder classes of static int fields and int arrays, each filled by its own static
 * initializer. Ids sets its two int fields to zero and then passes its class object and the number
 * 178 to StringTable.load. StyleableIds first sets each of its 605 int fields to zero, then passes
 * its class object and 1 to the same loader, and only after that call builds its 79 int arrays
 * from literal values. Neither class has instance state or methods. The first read of any field
 * triggers that class's static initializer, which runs these steps in the order written.
 */
package o;

import hooks.android.StringTable;

/**
 * Serves only as an enclosing namespace: it declares no members of its own. Its two nested classes
 * are static, so callers reach them as onItemsChanged.Ids and onItemsChanged.StyleableIds without
 * creating an instance. Being final, it cannot be subclassed, and it keeps the compiler's default
 * public constructor.
 */
public final class onItemsChanged {
    /**
     * Holds two int fields whose values are fixed once, when the class is first initialized. The
     * fields are blank finals assigned in the static block rather than in their declarations, so
     * they are not compile-time constants. As a result javac does not inline them into other
     * classes, and every read goes through the field, which first triggers this class's
     * initializer.
     */
    public static final class Ids {
        /**
         * Declared without an initializer, so the static block below must assign it exactly once.
         * The compiler rejects both a missing assignment and a second one, so deleting or
         * duplicating its line in the block stops the class compiling.
         */
        public static final int defaultId;
        /**
         * Shares its simple name with the int array StyleableIds.valueOf. The two are unrelated
         * fields of different types in different classes, so code outside must qualify the name
         * with the nested class to get the one it means.
         */
        public static final int valueOf;

        static {
            // Both fields are assigned before the loader call, so anything the call reads from
            // this class finds the assignments already made. If StringTable.load throws, Ids fails
            // to initialize with ExceptionInInitializerError, and every later use of Ids throws
            // NoClassDefFoundError instead of reading zero.
            defaultId = 0;
            // This value is not a constant expression, so neither Ids.defaultId nor Ids.valueOf
            // can be used as a case label in a switch. Code that branches on them has to compare
            // with if/else.
            valueOf = 0;
            // Hands the class to the loader together with its index.
            StringTable.load(Ids.class, 178);
        }

        /**
         * Blocks instantiation from outside the top-level class. Code inside onItemsChanged itself
         * could still call it, because private access extends across the whole top-level class
         * body. No instance is ever needed, since every member is static.
         */
        private Ids() {}
    }

    /**
     * Holds 605 int fields and 79 int array fields, all public static final. Unlike Ids it
     * declares no constructor, so the compiler supplies a public no-argument one, but an instance
     * carries no state. Its static block runs in three phases: zero every int field, call the
     * loader, then build the arrays. The first access to any field runs all three phases before
     * the read completes.
     */
    public static final class StyleableIds {
        /**
         * Each int field from here through writeToParcel is a blank final with exactly one
         * matching assignment in the static block. Adding a field means adding its assignment
         * there too. Removing an assignment without removing the field makes the class fail to
         * compile.
         */
        public static final int ActionBarContainer;
        public static final int ActionBarContextView;
        public static final int ActionBarLayoutParams;
        public static final int ActionBarOverlayLayout;
        public static final int ActionBarOverlayLayoutLayoutParams;
        public static final int ActionMenuItemView;
        public static final int ActionMenuPresenterSavedState;
        public static final int ActionMenuView;
        public static final int ActionMenuViewLayoutParams;
        public static final int ActivityResult;
        public static final int ActivityResultRegistry1;
        public static final int AlertControllerRecycleListView;
        public static final int AlertDialogLayout;
        public static final int AppCompatActivity;
        public static final int AppCompatAutoCompleteTextView;
        public static final int AppCompatButton;
        public static final int AppCompatCheckBox;
        public static final int AppCompatCheckedTextView;
        public static final int AppCompatDelegateImplPanelFeatureStateSavedState;
        public static final int AppCompatDialogFragment;
        public static final int AppCompatEditText;
        public static final int AppCompatImageButton;
        public static final int AppCompatImageView;
        public static final int AppCompatMultiAutoCompleteTextView;
        public static final int AppCompatPopupWindow;
        public static final int AppCompatRadioButton;
        public static final int AppCompatRatingBar;
        public static final int AppCompatSeekBar;
        public static final int AppCompatSpinner;
        public static final int AppCompatSpinnerSavedState;
        public static final int AppCompatTextView;
        public static final int AppCompatToggleButton;
        public static final int AppLocalesMetadataHolderService;
        public static final int ButtonBarLayout;
        public static final int ComponentActivity;
        public static final int ComponentActivity3;
        public static final int ComponentActivity4;
        public static final int ComponentActivity5;
        public static final int ContextAwareKtwithContextAvailable21;
        public static final int ExpandedMenuView;
        public static final int ExperimentalLevel;
        public static final int FitWindowsFrameLayout;
        public static final int FitWindowsLinearLayout;
        public static final int FullyDrawnReporterKtreportWhenComplete1;
        public static final int ImmLeaksCleaner;
        public static final int InspectablePropertyValueType;
        public static final int IntentSenderRequest;
        public static final int Keep;
        public static final int LinearLayoutCompat;
        public static final int ListMenuItemView;
        public static final int ListPopupWindow;
        public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int MediaSessionCompatQueueItem;
        public static final int MediaSessionCompatResultReceiverWrapper;
        public static final int MediaSessionCompatToken;
        public static final int OnBackPressedDispatcher1;
        public static final int OnBackPressedDispatcher2;
        public static final int OnBackPressedDispatcherLifecycleOnBackPressedCancellable;
        public static final int ParcelableVolumeInfo;
        public static final int PlaybackStateCompat;
        public static final int PlaybackStateCompatCustomAction;
        public static final int RatingCompat;
        public static final int RequiresOptInLevel;
        public static final int RestrictToScope;
        public static final int ResultReceiver;
        public static final int SearchView;
        public static final int SearchViewSavedState;
        public static final int SearchViewSearchAutoComplete;
        public static final int SwitchCompat;
        public static final int Toolbar;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2;
        /**
         * Callers see the value left after the static block finishes. The only code that could
         * read a field earlier is code run from inside the initializer on the same thread, and for
         * the int fields that point is already past their assignment to zero.
         */
        public static final int access001;
        public static final int access101;
        public static final int add;
        public static final int addCancellable;
        public static final int addChildrenForExpandedActionView;
        public static final int addContentView;
        public static final int addIntentOptions;
        public static final int addInternal;
        public static final int addMenuPresenter;
        public static final int addMenuProvider;
        public static final int addOnConfigurationChangedListener;
        public static final int addOnContextAvailableListener;
        public static final int addOnMultiWindowModeChangedListener;
        public static final int addOnNewIntentListener;
        public static final int addOnPictureInPictureModeChangedListener;
        public static final int addOnTrimMemoryListener;
        public static final int addSubMenu;
        public static final int addSystemView;
        public static final int attachBaseContext;
        public static final int backportAccessibilityAttributes;
        public static final int canShowOverflowMenu;
        public static final int changeMenuMode;
        public static final int checkLayoutParams;
        public static final int checkOnClickListener;
        public static final int clear;
        public static final int clearAll;
        public static final int clearHeader;
        public static final int close;
        public static final int closeOptionsMenu;
        public static final int collapseActionView;
        public static final int collapseItemActionView;
        public static final int containsKey;
        public static final int createAutoCompleteTextView;
        public static final int createButton;
        public static final int createCheckBox;
        public static final int createCheckedTextView;
        public static final int createEditText;
        public static final int createFullyDrawnExecutor;
        public static final int createImageButton;
        public static final int createImageView;
        public static final int createMultiAutoCompleteTextView;
        public static final int createNewMenuItem;
        public static final int createRadioButton;
        public static final int createRatingBar;
        public static final int createSeekBar;
        public static final int createSpinner;
        public static final int createTextView;
        public static final int createToggleButton;
        public static final int createView;
        public static final int createViewByPrefix;
        public static final int createViewFromTag;
        public static final int describeContents;
        public static final int dismiss;
        public static final int dismissPopupMenus;
        public static final int dispatchKeyEvent;
        public static final int dispatchMenuItemSelected;
        public static final int dispatchPresenterUpdate;
        public static final int dispatchRestoreInstanceState;
        public static final int dispatchSaveInstanceState;
        public static final int dispatchSubMenuSelected;
        public static final int drawDividersVertical;
        public static final int drawHorizontalDivider;
        public static final int drawVerticalDivider;
        public static final int drawableStateChanged;
        public static final int ensureCollapseButtonView;
        public static final int ensureViewModelStore;
        /**
         * A field named equals does not hide or replace Object.equals. Java keeps fields and
         * methods in separate namespaces, so equals(x) still calls the inherited method, while
         * StyleableIds.equals without parentheses reads this int.
         */
        public static final int equals;
        public static final int expandItemActionView;
        public static final int findGroupIndex;
        public static final int findInsertIndex;
        public static final int findItem;
        public static final int findItemIndex;
        public static final int findItemWithShortcutForKey;
        public static final int findItemsWithShortcutForKey;
        public static final int findViewById;
        public static final int flagActionItems;
        public static final int forceUniformWidth;
        public static final int fromBundle;
        public static final int fromCustomAction;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int fromPlaybackState;
        public static final int fromQueueItem;
        public static final int fromQueueItemList;
        public static final int fromRating;
        public static final int fromToken;
        public static final int generateDefaultLayoutParams;
        public static final int generateLayoutParams;
        public static final int getAction;
        public static final int getActionItems;
        public static final int getActionViewStatesKey;
        public static final int getActions;
        public static final int getActiveQueueItemId;
        public static final int getActivityResultRegistry;
        public static final int getAutoSizeMaxTextSize;
        public static final int getAutoSizeMinTextSize;
        public static final int getAutoSizeStepGranularity;
        public static final int getAutoSizeTextType;
        public static final int getBaseline;
        public static final int getBaselineAlignedChildIndex;
        public static final int getBitmap;
        public static final int getBufferedPosition;
        public static final int getBundle;
        public static final int getChildHorizontalGravity;
        public static final int getChildTop;
        public static final int getChildrenSkipCount;
        public static final int getCollapseContentDescription;
        public static final int getCollapseIcon;
        public static final int getContentInsetEnd;
        public static final int getContentInsetLeft;
        public static final int getContentInsetRight;
        public static final int getContentInsetStart;
        public static final int getContentInsetStartWithNavigation;
        public static final int getContext;
        public static final int getCurrentContentInsetEnd;
        public static final int getCurrentContentInsetLeft;
        public static final int getCurrentContentInsetRight;
        public static final int getCurrentContentInsetStart;
        public static final int getCurrentMenuItems;
        public static final int getCurrentPosition;
        public static final int getCustomAction;
        public static final int getCustomActions;
        public static final int getCustomSelectionActionModeCallback;
        public static final int getData;
        public static final int getDefaultViewModelCreationExtras;
        public static final int getDefaultViewModelProviderFactory;
        public static final int getDelegate;
        public static final int getDescription;
        public static final int getDividerPadding;
        public static final int getDividerWidth;
        public static final int getDrawerToggleDelegate;
        public static final int getEmojiTextViewHelper;
        public static final int getEnabledChangedCallbackactivity_release;
        public static final int getErrorCode;
        public static final int getErrorMessage;
        public static final int getExpandedItem;
        public static final int getExtraBinder;
        public static final int getFillInIntent;
        public static final int getFlagsMask;
        public static final int getFlagsValues;
        public static final int getFullyDrawnReporter;
        public static final int getGravity;
        public static final int getHeaderIcon;
        public static final int getHeaderTitle;
        public static final int getHeaderView;
        public static final int getIcon;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getIntentSender;
        public static final int getItem;
        public static final int getLastCustomNonConfigurationInstance;
        public static final int getLastPositionUpdateTime;
        public static final int getLifecycle;
        public static final int getLifecycleRegistry;
        public static final int getLocationOffset;
        public static final int getLogo;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getMenu;
        public static final int getMenuInflater;
        public static final int getName;
        public static final int getNavButtonView;
        public static final int getNextLocationOffset;
        public static final int getNonActionItems;
        public static final int getOnBackPressedDispatcher;
        public static final int getOnBackPressedDispatcherannotations;
        public static final int getOptionalIconsVisible;
        public static final int getOrdering;
        public static final int getOuterActionMenuPresenter;
        public static final int getOverflowIcon;
        public static final int getParentMenu;
        public static final int getPercentRating;
        public static final int getPlaybackSpeed;
        public static final int getPlaybackState;
        public static final int getPopupTheme;
        public static final int getPosition;
        public static final int getQueueId;
        public static final int getQueueItem;
        public static final int getRating;
        public static final int getRatingStyle;
        public static final int getResources;
        public static final int getResultCode;
        public static final int getSavedStateRegistry;
        public static final int getSessionToken2Bundle;
        public static final int getShowDividers;
        public static final int getStarRating;
        public static final int getState;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getSubtitleTextView;
        public static final int getSuperCaller;
        public static final int getSupportActionBar;
        public static final int getSupportBackgroundTintList;
        public static final int getSupportBackgroundTintMode;
        public static final int getSupportButtonTintList;
        public static final int getSupportButtonTintMode;
        public static final int getSupportCompoundDrawablesTintList;
        public static final int getSupportCompoundDrawablesTintMode;
        public static final int getSupportImageTintList;
        public static final int getSupportImageTintMode;
        public static final int getSupportParentActivityIntent;
        public static final int getText;
        public static final int getTextClassifier;
        public static final int getThemeResId;
        public static final int getTitleMarginEnd;
        public static final int getTitleMarginStart;
        public static final int getTitleMarginTop;
        public static final int getTitleTextView;
        public static final int getToken;
        public static final int getVerticalMargins;
        public static final int getViewModelStore;
        public static final int getVirtualChildAt;
        public static final int getVirtualChildCount;
        public static final int getVisibleItems;
        public static final int getWeightSum;
        public static final int getWrapper;
        public static final int handleOnBackPressed;
        public static final int hasDividerBeforeChildAt;
        public static final int hasExpandedActionView;
        public static final int hasHeart;
        public static final int hasOverlappingRendering;
        public static final int hasVisibleItems;
        /**
         * The same separate-namespace rule holds here: hashCode() on any object, including an
         * instance of this class, still calls the inherited method and never reads this field.
         */
        public static final int hashCode;
        public static final int hideOverflowMenu;
        public static final int inflateMenu;
        public static final int initDelegate;
        public static final int initEmojiKeyListener;
        public static final int initViewTreeOwners;
        public static final int invalidateMenu;
        public static final int invalidateOptionsMenu;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int isBackInvokedCallbackEnabled;
        public static final int isBaselineAligned;
        public static final int isBrowsable;
        public static final int isChildOrHidden;
        public static final int isDispatchingItemsChanged;
        public static final int isEmojiCompatEnabled;
        public static final int isEnabled;
        public static final int isGroupDividerEnabled;
        public static final int isMeasureWithLargestChildEnabled;
        public static final int isOverflowMenuShowPending;
        public static final int isPlayable;
        public static final int isQwertyMode;
        public static final int isRated;
        public static final int isShortcutKey;
        public static final int isShortcutsVisible;
        public static final int isThumbUp;
        public static final int keySet;
        public static final int lambdanew0androidxactivityComponentActivity;
        public static final int lambdanew1androidxactivityComponentActivity;
        public static final int lambdanew2androidxactivityComponentActivity;
        public static final int layoutHorizontal;
        public static final int layoutVertical;
        public static final int measureChildBeforeLayout;
        public static final int measureChildCollapseMargins;
        public static final int measureChildConstrained;
        public static final int measureHorizontal;
        public static final int measureNullChild;
        public static final int measureVertical;
        public static final int newHeartRating;
        public static final int newPercentageRating;
        public static final int newStarRating;
        public static final int newThumbRating;
        public static final int newUnratedRating;
        public static final int onActivityResult;
        public static final int onAttachedToWindow;
        public static final int onBackPressed;
        public static final int onBackPressedDispatcherlambda1;
        public static final int onContentChanged;
        public static final int onCreate;
        public static final int onCreateDialog;
        public static final int onCreateInputConnection;
        public static final int onCreateMenu;
        public static final int onCreatePanelMenu;
        public static final int onCreateSupportNavigateUpTaskStack;
        public static final int onDestroy;
        public static final int onDetachedFromWindow;
        public static final int onDragEvent;
        public static final int onDraw;
        public static final int onHoverEvent;
        public static final int onInitializeAccessibilityEvent;
        public static final int onInitializeAccessibilityNodeInfo;
        public static final int onItemActionRequestChanged;
        public static final int onItemVisibleChanged;
        /**
         * Has the same simple name as the enclosing top-level class. Inside StyleableIds, a bare
         * onItemsChanged in an expression resolves to this int field, because Java prefers a
         * variable over a type when a simple name could be either. To reach the outer class from
         * here, write o.onItemsChanged.
         */
        public static final int onItemsChanged;
        public static final int onKeyDown;
        public static final int onLayout;
        public static final int onMeasure;
        public static final int onMenuItemSelected;
        public static final int onMenuOpened;
        public static final int onMultiWindowModeChanged;
        public static final int onNightModeChanged;
        public static final int onPanelClosed;
        public static final int onPictureInPictureModeChanged;
        public static final int onPostCreate;
        public static final int onPostResume;
        public static final int onPreparePanel;
        public static final int onPrepareSupportNavigateUpTaskStack;
        public static final int onReceiveContent;
        public static final int onRequestPermissionsResult;
        public static final int onRestoreInstanceState;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onSaveInstanceState;
        public static final int onStart;
        public static final int onStop;
        public static final int onSupportActionModeFinished;
        public static final int onSupportActionModeStarted;
        public static final int onSupportContentChanged;
        public static final int onSupportNavigateUp;
        public static final int onTextChanged;
        public static final int onTextContextMenuItem;
        public static final int onTitleChanged;
        public static final int onTrimMemory;
        public static final int onWindowStartingSupportActionMode;
        public static final int openOptionsMenu;
        public static final int peekAvailableContext;
        public static final int performIdentifierAction;
        public static final int performMenuItemShortcut;
        public static final int postShowOverflowMenu;
        public static final int syntheticLambda;
        public static final int readFromParcel;
        public static final int registerForActivityResult;
        public static final int remove;
        public static final int removeCancellable;
        public static final int removeItemAt;
        public static final int removeItemAtInt;
        public static final int removeMenuProvider;
        public static final int removeOnConfigurationChangedListener;
        public static final int removeOnContextAvailableListener;
        public static final int removeOnMultiWindowModeChangedListener;
        public static final int removeOnNewIntentListener;
        public static final int removeOnPictureInPictureModeChangedListener;
        public static final int removeOnTrimMemoryListener;
        public static final int reportFullyDrawn;
        public static final int restoreActionViewStates;
        public static final int resultCodeToString;
        public static final int saveActionViewStates;
        public static final int savePresenterStates;
        public static final int send;
        public static final int setActionBarHideOffset;
        public static final int setActionBarVisibilityCallback;
        public static final int setActivityChooserModel;
        public static final int setAdapter;
        public static final int setAllCaps;
        public static final int setAllowCollapse;
        public static final int setAppSearchData;
        public static final int setAutoSizeTextTypeUniformWithConfiguration;
        public static final int setAutoSizeTextTypeUniformWithPresetSizes;
        public static final int setAutoSizeTextTypeWithDefaults;
        public static final int setBackgroundDrawable;
        public static final int setBackgroundResource;
        public static final int setBaselineAligned;
        public static final int setBaselineAlignedChildIndex;
        public static final int setButtonDrawable;
        public static final int setCallback;
        public static final int setCheckMarkDrawable;
        public static final int setCheckable;
        public static final int setChecked;
        public static final int setChildFrame;
        public static final int setCompoundDrawables;
        public static final int setCompoundDrawablesRelative;
        public static final int setCompoundDrawablesRelativeWithIntrinsicBounds;
        public static final int setCompoundDrawablesWithIntrinsicBounds;
        public static final int setContentHeight;
        public static final int setContentView;
        public static final int setCurrentMenuInfo;
        public static final int setCustomSelectionActionModeCallback;
        public static final int setDefaultActionButtonContentDescription;
        public static final int setDefaultShowAsAction;
        public static final int setDividerDrawable;
        public static final int setDividerPadding;
        public static final int setDropDownBackgroundResource;
        public static final int setDropDownHorizontalOffset;
        public static final int setDropDownVerticalOffset;
        public static final int setDropDownWidth;
        public static final int setEmojiCompatEnabled;
        public static final int setEnabled;
        public static final int setEnabledChangedCallbackactivity_release;
        public static final int setExclusiveItemChecked;
        public static final int setExpandActivityOverflowButtonContentDescription;
        public static final int setExpandActivityOverflowButtonDrawable;
        public static final int setExpandedFormat;
        public static final int setExtraBinder;
        public static final int setFilters;
        public static final int setFirstBaselineToTopHeight;
        public static final int setForceShowIcon;
        public static final int setGroupCheckable;
        public static final int setGroupDividerEnabled;
        public static final int setGroupEnabled;
        public static final int setGroupVisible;
        public static final int setHasDecor;
        public static final int setHasNonEmbeddedTabs;
        public static final int setHeaderIcon;
        public static final int setHeaderIconInt;
        public static final int setHeaderInternal;
        public static final int setHeaderTitle;
        public static final int setHeaderTitleInt;
        public static final int setHeaderView;
        public static final int setHeaderViewInt;
        public static final int setHideOnContentScrollEnabled;
        public static final int setHorizontalGravity;
        public static final int setHoverListener;
        public static final int setIcon;
        public static final int setIconified;
        public static final int setIconifiedByDefault;
        public static final int setImageBitmap;
        public static final int setImageDrawable;
        public static final int setImageLevel;
        public static final int setImageResource;
        public static final int setImageURI;
        public static final int setImeOptions;
        public static final int setInitialActivityCount;
        public static final int setInputType;
        public static final int setItemInvoker;
        public static final int setKeyListener;
        public static final int setLastBaselineToBottomHeight;
        public static final int setLineHeight;
        public static final int setLogo;
        public static final int setMaxWidth;
        public static final int setMeasureWithLargestChildEnabled;
        public static final int setMenu;
        public static final int setMenuPrepared;
        public static final int setOnCloseListener;
        public static final int setOnDismissListener;
        public static final int setOnQueryTextFocusChangeListener;
        public static final int setOnQueryTextListener;
        public static final int setOnSuggestionListener;
        public static final int setOptionalIconsVisible;
        public static final int setOrientation;
        public static final int setOverflowIcon;
        public static final int setOverflowReserved;
        public static final int setOverlayMode;
        public static final int setPadding;
        public static final int setPopupBackgroundDrawable;
        public static final int setPopupBackgroundResource;
        public static final int setPopupCallback;
        public static final int setPopupTheme;
        public static final int setPrecomputedText;
        public static final int setPresenter;
        public static final int setPrimaryBackground;
        public static final int setPrompt;
        public static final int setProvider;
        public static final int setQueryHint;
        public static final int setQueryRefinementEnabled;
        public static final int setQwertyMode;
        public static final int setSearchableInfo;
        public static final int setSelected;
        public static final int setSelector;
        public static final int setSessionToken2Bundle;
        public static final int setShortcut;
        public static final int setShortcutsVisible;
        public static final int setShortcutsVisibleInner;
        public static final int setShowDividers;
        public static final int setShowText;
        public static final int setShowingForActionMode;
        public static final int setSplitBackground;
        public static final int setSplitTrack;
        public static final int setStackedBackground;
        public static final int setSubmitButtonEnabled;
        public static final int setSubtitle;
        public static final int setSuggestionsAdapter;
        public static final int setSupportActionBar;
        public static final int setSupportBackgroundTintList;
        public static final int setSupportBackgroundTintMode;
        public static final int setSupportButtonTintList;
        public static final int setSupportButtonTintMode;
        public static final int setSupportCheckMarkTintList;
        public static final int setSupportCheckMarkTintMode;
        public static final int setSupportCompoundDrawablesTintList;
        public static final int setSupportCompoundDrawablesTintMode;
        public static final int setSupportImageTintList;
        public static final int setSupportImageTintMode;
        public static final int setSupportProgress;
        public static final int setSupportProgressBarIndeterminate;
        public static final int setSupportProgressBarIndeterminateVisibility;
        public static final int setSupportProgressBarVisibility;
        public static final int setSwitchMinWidth;
        public static final int setSwitchPadding;
        public static final int setSwitchTextAppearance;
        public static final int setSwitchTypeface;
        public static final int setTabContainer;
        public static final int setTabSelected;
        public static final int setTextAppearance;
        public static final int setTextClassifier;
        public static final int setTextFuture;
        public static final int setTextMetricsParamsCompat;
        public static final int setTextOff;
        public static final int setTextOn;
        public static final int setTextSize;
        public static final int setTheme;
        public static final int setThreshold;
        public static final int setThumbDrawable;
        public static final int setThumbResource;
        public static final int setThumbTintList;
        public static final int setTitle;
        public static final int setTitleOptional;
        public static final int setTrackResource;
        public static final int setTrackTintMode;
        public static final int setTransitioning;
        public static final int setUiOptions;
        public static final int setVerticalGravity;
        public static final int setVisibility;
        public static final int setWindowCallback;
        public static final int setWindowTitle;
        public static final int setupDialog;
        public static final int shouldCollapse;
        public static final int shouldDelayChildPressedState;
        public static final int shouldLayout;
        /**
         * Reading StyleableIds.size yields this int. It is not tied to the length of any array
         * below; an array's length comes only from its own .length.
         */
        public static final int size;
        public static final int startActivityForResult;
        public static final int startDispatchingItemsChanged;
        public static final int startIntentSenderForResult;
        public static final int startSupportActionMode;
        public static final int stopDispatchingItemsChanged;
        public static final int superDispatchKeyEvent;
        public static final int supportInvalidateOptionsMenu;
        public static final int supportNavigateUpTo;
        public static final int supportRequestWindowFeature;
        public static final int supportShouldUpRecreateTask;
        public static final int themifyContext;
        public static final int toBundle;
        public static final int toKeyCode;
        /**
         * Printing an instance or concatenating it into a string still calls Object.toString().
         * This int field is reached only as StyleableIds.toString without parentheses.
         */
        public static final int toString;
        public static final int verifyNotNull;
        public static final int writeToParcel;
        /**
         * The array fields are assigned only after StringTable.load returns. Code that reads them
         * during that call on the same thread gets null, while a read from another thread blocks
         * until initialization finishes. Moving the array assignments above the loader call would
         * change what such code observes.
         */
        public static final int[] values;
        /**
         * final fixes only the reference. The elements of this array, and of every other array
         * here, can be overwritten by any code holding it, and every reader shares that one array
         * object, so such a write is seen everywhere.
         */
        public static final int[] baseAttrs;
        public static final int[] getCharacterSetECIByName;
        /**
         * Like setOnMenuItemClickListener, setMenuCallbacks and setExpandedActionViewsExclusive,
         * this array has length zero. A loop over it runs zero times, and any index, including 0,
         * throws ArrayIndexOutOfBoundsException.
         */
        public static final int[] emptyAttrs;
        /**
         * Declared as int[], unlike Ids.valueOf, which is a single int. Assigning one to the
         * other's type does not compile, which guards against mixing them up.
         */
        public static final int[] valueOf;
        public static final int[] getValue;
        public static final int[] write;
        public static final int[] getCharacterSetECIByValue;
        public static final int[] RemoteActionCompatParcelizer;
        public static final int[] read;
        public static final int[] IconCompatParcelizer;
        public static final int[] onReceiveResult;
        public static final int[] MediaBrowserCompatMediaItem;
        public static final int[] MediaBrowserCompatCustomActionResultReceiver;
        public static final int[] MediaBrowserCompatItemReceiver;
        public static final int[] getFlags;
        public static final int[] fromMediaItem;
        public static final int[] getExtras;
        public static final int[] MediaBrowserCompatSearchResultReceiver;
        public static final int[] fromMediaDescription;
        public static final int[] getTitle;
        public static final int[] onConfigurationChanged;
        public static final int[] onNewIntent;
        public static final int[] onRetainNonConfigurationInstance;
        public static final int[] onLocalesChanged;
        public static final int[] getRootMenu;
        public static final int[] performItemAction;
        public static final int[] removeGroup;
        public static final int[] performShortcut;
        public static final int[] restorePresenterStates;
        public static final int[] removeItem;
        public static final int[] removeMenuPresenter;
        public static final int[] setOverrideVisibleItems;
        public static final int[] setCustomView;
        public static final int[] setOnMenuItemClickListener;
        public static final int[] setMenuCallbacks;
        public static final int[] setExpandedActionViewsExclusive;
        public static final int[] ActivityChooserView;
        public static final int[] ActivityChooserViewInnerLayout;
        public static final int[] getAutoSizeTextAvailableSizes;
        public static final int[] setSupportAllCaps;
        public static final int[] setTypeface;
        public static final int[] setDecorPadding;
        public static final int[] DialogTitle;
        public static final int[] ContentFrameLayout;
        public static final int[] setAttachListener;
        public static final int[] setAllowStacking;
        public static final int[] setOnFitSystemWindowsListener;
        public static final int[] forceUniformHeight;
        public static final int[] drawDividersHorizontal;
        public static final int[] getDividerDrawable;
        public static final int[] getOrientation;
        public static final int[] setGravity;
        public static final int[] LinearLayoutCompatLayoutParams;
        public static final int[] setWeightSum;
        public static final int[] setOnSearchClickListener;
        public static final int[] setQuery;
        public static final int[] setThumbTintMode;
        public static final int[] setThumbTextPadding;
        public static final int[] setTrackDrawable;
        public static final int[] addCustomViewsWithGravity;
        public static final int[] setTrackTintList;
        public static final int[] ensureNavButtonView;
        public static final int[] ensureContentInsets;
        public static final int[] ensureMenu;
        public static final int[] ensureMenuView;
        public static final int[] ensureLogoView;
        public static final int[] getChildVerticalGravity;
        public static final int[] getHorizontalMargins;
        public static final int[] layoutChildRight;
        public static final int[] getViewListMeasuredWidth;
        public static final int[] layoutChildLeft;
        public static final int[] getContentInsetEndWithActions;
        public static final int[] getLogoDescription;
        public static final int[] getNavigationContentDescription;
        public static final int[] getNavigationIcon;
        public static final int[] getTitleMarginBottom;
        public static final int[] getPopupContext;
        public static final int[] isTitleTruncated;

        static {
            // Each statement gives its field the only value it will have. All 605 values are zero,
            // so the fields cannot be told apart by value. The statements are still required by
            // the definite-assignment rule for blank finals.
            ActionBarContainer = 0;
            ActionBarContextView = 0;
            ActionBarLayoutParams = 0;
            ActionBarOverlayLayout = 0;
            ActionBarOverlayLayoutLayoutParams = 0;
            ActionMenuItemView = 0;
            ActionMenuPresenterSavedState = 0;
            ActionMenuView = 0;
            ActionMenuViewLayoutParams = 0;
            ActivityResult = 0;
            ActivityResultRegistry1 = 0;
            AlertControllerRecycleListView = 0;
            AlertDialogLayout = 0;
            AppCompatActivity = 0;
            AppCompatAutoCompleteTextView = 0;
            AppCompatButton = 0;
            AppCompatCheckBox = 0;
            AppCompatCheckedTextView = 0;
            AppCompatDelegateImplPanelFeatureStateSavedState = 0;
            AppCompatDialogFragment = 0;
            AppCompatEditText = 0;
            AppCompatImageButton = 0;
            AppCompatImageView = 0;
            AppCompatMultiAutoCompleteTextView = 0;
            AppCompatPopupWindow = 0;
            AppCompatRadioButton = 0;
            AppCompatRatingBar = 0;
            AppCompatSeekBar = 0;
            AppCompatSpinner = 0;
            AppCompatSpinnerSavedState = 0;
            AppCompatTextView = 0;
            AppCompatToggleButton = 0;
            AppLocalesMetadataHolderService = 0;
            ButtonBarLayout = 0;
            ComponentActivity = 0;
            ComponentActivity3 = 0;
            ComponentActivity4 = 0;
            ComponentActivity5 = 0;
            ContextAwareKtwithContextAvailable21 = 0;
            ExpandedMenuView = 0;
            ExperimentalLevel = 0;
            FitWindowsFrameLayout = 0;
            FitWindowsLinearLayout = 0;
            FullyDrawnReporterKtreportWhenComplete1 = 0;
            ImmLeaksCleaner = 0;
            InspectablePropertyValueType = 0;
            IntentSenderRequest = 0;
            Keep = 0;
            LinearLayoutCompat = 0;
            ListMenuItemView = 0;
            ListPopupWindow = 0;
            MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            MediaSessionCompatQueueItem = 0;
            MediaSessionCompatResultReceiverWrapper = 0;
            MediaSessionCompatToken = 0;
            OnBackPressedDispatcher1 = 0;
            OnBackPressedDispatcher2 = 0;
            OnBackPressedDispatcherLifecycleOnBackPressedCancellable = 0;
            ParcelableVolumeInfo = 0;
            PlaybackStateCompat = 0;
            PlaybackStateCompatCustomAction = 0;
            RatingCompat = 0;
            RequiresOptInLevel = 0;
            RestrictToScope = 0;
            ResultReceiver = 0;
            SearchView = 0;
            SearchViewSavedState = 0;
            SearchViewSearchAutoComplete = 0;
            SwitchCompat = 0;
            Toolbar = 0;
            ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = 0;
            ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0;
            ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0;
            ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0;
            access001 = 0;
            access101 = 0;
            add = 0;
            addCancellable = 0;
            addChildrenForExpandedActionView = 0;
            addContentView = 0;
            addIntentOptions = 0;
            addInternal = 0;
            addMenuPresenter = 0;
            addMenuProvider = 0;
            addOnConfigurationChangedListener = 0;
            addOnContextAvailableListener = 0;
            addOnMultiWindowModeChangedListener = 0;
            addOnNewIntentListener = 0;
            addOnPictureInPictureModeChangedListener = 0;
            addOnTrimMemoryListener = 0;
            addSubMenu = 0;
            addSystemView = 0;
            attachBaseContext = 0;
            backportAccessibilityAttributes = 0;
            canShowOverflowMenu = 0;
            changeMenuMode = 0;
            checkLayoutParams = 0;
            checkOnClickListener = 0;
            clear = 0;
            clearAll = 0;
            clearHeader = 0;
            close = 0;
            closeOptionsMenu = 0;
            collapseActionView = 0;
            collapseItemActionView = 0;
            containsKey = 0;
            createAutoCompleteTextView = 0;
            createButton = 0;
            createCheckBox = 0;
            createCheckedTextView = 0;
            createEditText = 0;
            createFullyDrawnExecutor = 0;
            createImageButton = 0;
            createImageView = 0;
            createMultiAutoCompleteTextView = 0;
            createNewMenuItem = 0;
            createRadioButton = 0;
            createRatingBar = 0;
            createSeekBar = 0;
            createSpinner = 0;
            createTextView = 0;
            createToggleButton = 0;
            createView = 0;
            createViewByPrefix = 0;
            createViewFromTag = 0;
            describeContents = 0;
            dismiss = 0;
            dismissPopupMenus = 0;
            dispatchKeyEvent = 0;
            dispatchMenuItemSelected = 0;
            dispatchPresenterUpdate = 0;
            dispatchRestoreInstanceState = 0;
            dispatchSaveInstanceState = 0;
            dispatchSubMenuSelected = 0;
            drawDividersVertical = 0;
            drawHorizontalDivider = 0;
            drawVerticalDivider = 0;
            drawableStateChanged = 0;
            ensureCollapseButtonView = 0;
            ensureViewModelStore = 0;
            equals = 0;
            expandItemActionView = 0;
            findGroupIndex = 0;
            findInsertIndex = 0;
            findItem = 0;
            findItemIndex = 0;
            findItemWithShortcutForKey = 0;
            findItemsWithShortcutForKey = 0;
            findViewById = 0;
            flagActionItems = 0;
            forceUniformWidth = 0;
            fromBundle = 0;
            fromCustomAction = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            fromPlaybackState = 0;
            fromQueueItem = 0;
            fromQueueItemList = 0;
            fromRating = 0;
            fromToken = 0;
            generateDefaultLayoutParams = 0;
            generateLayoutParams = 0;
            getAction = 0;
            getActionItems = 0;
            getActionViewStatesKey = 0;
            getActions = 0;
            getActiveQueueItemId = 0;
            getActivityResultRegistry = 0;
            getAutoSizeMaxTextSize = 0;
            getAutoSizeMinTextSize = 0;
            getAutoSizeStepGranularity = 0;
            getAutoSizeTextType = 0;
            getBaseline = 0;
            getBaselineAlignedChildIndex = 0;
            getBitmap = 0;
            getBufferedPosition = 0;
            getBundle = 0;
            getChildHorizontalGravity = 0;
            getChildTop = 0;
            getChildrenSkipCount = 0;
            getCollapseContentDescription = 0;
            getCollapseIcon = 0;
            getContentInsetEnd = 0;
            getContentInsetLeft = 0;
            getContentInsetRight = 0;
            getContentInsetStart = 0;
            getContentInsetStartWithNavigation = 0;
            getContext = 0;
            getCurrentContentInsetEnd = 0;
            getCurrentContentInsetLeft = 0;
            getCurrentContentInsetRight = 0;
            getCurrentContentInsetStart = 0;
            getCurrentMenuItems = 0;
            getCurrentPosition = 0;
            getCustomAction = 0;
            getCustomActions = 0;
            getCustomSelectionActionModeCallback = 0;
            getData = 0;
            getDefaultViewModelCreationExtras = 0;
            getDefaultViewModelProviderFactory = 0;
            getDelegate = 0;
            getDescription = 0;
            getDividerPadding = 0;
            getDividerWidth = 0;
            getDrawerToggleDelegate = 0;
            getEmojiTextViewHelper = 0;
            getEnabledChangedCallbackactivity_release = 0;
            getErrorCode = 0;
            getErrorMessage = 0;
            getExpandedItem = 0;
            getExtraBinder = 0;
            getFillInIntent = 0;
            getFlagsMask = 0;
            getFlagsValues = 0;
            getFullyDrawnReporter = 0;
            getGravity = 0;
            getHeaderIcon = 0;
            getHeaderTitle = 0;
            getHeaderView = 0;
            getIcon = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getIntentSender = 0;
            getItem = 0;
            getLastCustomNonConfigurationInstance = 0;
            getLastPositionUpdateTime = 0;
            getLifecycle = 0;
            getLifecycleRegistry = 0;
            getLocationOffset = 0;
            getLogo = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getMenu = 0;
            getMenuInflater = 0;
            getName = 0;
            getNavButtonView = 0;
            getNextLocationOffset = 0;
            getNonActionItems = 0;
            getOnBackPressedDispatcher = 0;
            getOnBackPressedDispatcherannotations = 0;
            getOptionalIconsVisible = 0;
            getOrdering = 0;
            getOuterActionMenuPresenter = 0;
            getOverflowIcon = 0;
            getParentMenu = 0;
            getPercentRating = 0;
            getPlaybackSpeed = 0;
            getPlaybackState = 0;
            getPopupTheme = 0;
            getPosition = 0;
            getQueueId = 0;
            getQueueItem = 0;
            getRating = 0;
            getRatingStyle = 0;
            getResources = 0;
            getResultCode = 0;
            getSavedStateRegistry = 0;
            getSessionToken2Bundle = 0;
            getShowDividers = 0;
            getStarRating = 0;
            getState = 0;
            getString = 0;
            getSubtitle = 0;
            getSubtitleTextView = 0;
            getSuperCaller = 0;
            getSupportActionBar = 0;
            getSupportBackgroundTintList = 0;
            getSupportBackgroundTintMode = 0;
            getSupportButtonTintList = 0;
            getSupportButtonTintMode = 0;
            getSupportCompoundDrawablesTintList = 0;
            getSupportCompoundDrawablesTintMode = 0;
            getSupportImageTintList = 0;
            getSupportImageTintMode = 0;
            getSupportParentActivityIntent = 0;
            getText = 0;
            getTextClassifier = 0;
            getThemeResId = 0;
            getTitleMarginEnd = 0;
            getTitleMarginStart = 0;
            getTitleMarginTop = 0;
            getTitleTextView = 0;
            getToken = 0;
            getVerticalMargins = 0;
            getViewModelStore = 0;
            getVirtualChildAt = 0;
            getVirtualChildCount = 0;
            getVisibleItems = 0;
            getWeightSum = 0;
            getWrapper = 0;
            handleOnBackPressed = 0;
            hasDividerBeforeChildAt = 0;
            hasExpandedActionView = 0;
            hasHeart = 0;
            hasOverlappingRendering = 0;
            hasVisibleItems = 0;
            hashCode = 0;
            hideOverflowMenu = 0;
            inflateMenu = 0;
            initDelegate = 0;
            initEmojiKeyListener = 0;
            initViewTreeOwners = 0;
            invalidateMenu = 0;
            invalidateOptionsMenu = 0;
            invoke = 0;
            invokeSuspend = 0;
            isBackInvokedCallbackEnabled = 0;
            isBaselineAligned = 0;
            isBrowsable = 0;
            isChildOrHidden = 0;
            isDispatchingItemsChanged = 0;
            isEmojiCompatEnabled = 0;
            isEnabled = 0;
            isGroupDividerEnabled = 0;
            isMeasureWithLargestChildEnabled = 0;
            isOverflowMenuShowPending = 0;
            isPlayable = 0;
            isQwertyMode = 0;
            isRated = 0;
            isShortcutKey = 0;
            isShortcutsVisible = 0;
            isThumbUp = 0;
            keySet = 0;
            lambdanew0androidxactivityComponentActivity = 0;
            lambdanew1androidxactivityComponentActivity = 0;
            lambdanew2androidxactivityComponentActivity = 0;
            layoutHorizontal = 0;
            layoutVertical = 0;
            measureChildBeforeLayout = 0;
            measureChildCollapseMargins = 0;
            measureChildConstrained = 0;
            measureHorizontal = 0;
            measureNullChild = 0;
            measureVertical = 0;
            newHeartRating = 0;
            newPercentageRating = 0;
            newStarRating = 0;
            newThumbRating = 0;
            newUnratedRating = 0;
            onActivityResult = 0;
            onAttachedToWindow = 0;
            onBackPressed = 0;
            onBackPressedDispatcherlambda1 = 0;
            onContentChanged = 0;
            onCreate = 0;
            onCreateDialog = 0;
            onCreateInputConnection = 0;
            onCreateMenu = 0;
            onCreatePanelMenu = 0;
            onCreateSupportNavigateUpTaskStack = 0;
            onDestroy = 0;
            onDetachedFromWindow = 0;
            onDragEvent = 0;
            onDraw = 0;
            onHoverEvent = 0;
            onInitializeAccessibilityEvent = 0;
            onInitializeAccessibilityNodeInfo = 0;
            onItemActionRequestChanged = 0;
            onItemVisibleChanged = 0;
            onItemsChanged = 0;
            onKeyDown = 0;
            onLayout = 0;
            onMeasure = 0;
            onMenuItemSelected = 0;
            onMenuOpened = 0;
            onMultiWindowModeChanged = 0;
            onNightModeChanged = 0;
            onPanelClosed = 0;
            onPictureInPictureModeChanged = 0;
            onPostCreate = 0;
            onPostResume = 0;
            onPreparePanel = 0;
            onPrepareSupportNavigateUpTaskStack = 0;
            onReceiveContent = 0;
            onRequestPermissionsResult = 0;
            onRestoreInstanceState = 0;
            onRetainCustomNonConfigurationInstance = 0;
            onSaveInstanceState = 0;
            onStart = 0;
            onStop = 0;
            onSupportActionModeFinished = 0;
            onSupportActionModeStarted = 0;
            onSupportContentChanged = 0;
            onSupportNavigateUp = 0;
            onTextChanged = 0;
            onTextContextMenuItem = 0;
            onTitleChanged = 0;
            onTrimMemory = 0;
            onWindowStartingSupportActionMode = 0;
            openOptionsMenu = 0;
            peekAvailableContext = 0;
            performIdentifierAction = 0;
            performMenuItemShortcut = 0;
            postShowOverflowMenu = 0;
            syntheticLambda = 0;
            readFromParcel = 0;
            registerForActivityResult = 0;
            remove = 0;
            removeCancellable = 0;
            removeItemAt = 0;
            removeItemAtInt = 0;
            removeMenuProvider = 0;
            removeOnConfigurationChangedListener = 0;
            removeOnContextAvailableListener = 0;
            removeOnMultiWindowModeChangedListener = 0;
            removeOnNewIntentListener = 0;
            removeOnPictureInPictureModeChangedListener = 0;
            removeOnTrimMemoryListener = 0;
            reportFullyDrawn = 0;
            restoreActionViewStates = 0;
            resultCodeToString = 0;
            saveActionViewStates = 0;
            savePresenterStates = 0;
            send = 0;
            setActionBarHideOffset = 0;
            setActionBarVisibilityCallback = 0;
            setActivityChooserModel = 0;
            setAdapter = 0;
            setAllCaps = 0;
            setAllowCollapse = 0;
            setAppSearchData = 0;
            setAutoSizeTextTypeUniformWithConfiguration = 0;
            setAutoSizeTextTypeUniformWithPresetSizes = 0;
            setAutoSizeTextTypeWithDefaults = 0;
            setBackgroundDrawable = 0;
            setBackgroundResource = 0;
            setBaselineAligned = 0;
            setBaselineAlignedChildIndex = 0;
            setButtonDrawable = 0;
            setCallback = 0;
            setCheckMarkDrawable = 0;
            setCheckable = 0;
            setChecked = 0;
            setChildFrame = 0;
            setCompoundDrawables = 0;
            setCompoundDrawablesRelative = 0;
            setCompoundDrawablesRelativeWithIntrinsicBounds = 0;
            setCompoundDrawablesWithIntrinsicBounds = 0;
            setContentHeight = 0;
            setContentView = 0;
            setCurrentMenuInfo = 0;
            setCustomSelectionActionModeCallback = 0;
            setDefaultActionButtonContentDescription = 0;
            setDefaultShowAsAction = 0;
            setDividerDrawable = 0;
            setDividerPadding = 0;
            setDropDownBackgroundResource = 0;
            setDropDownHorizontalOffset = 0;
            setDropDownVerticalOffset = 0;
            setDropDownWidth = 0;
            setEmojiCompatEnabled = 0;
            setEnabled = 0;
            setEnabledChangedCallbackactivity_release = 0;
            setExclusiveItemChecked = 0;
            setExpandActivityOverflowButtonContentDescription = 0;
            setExpandActivityOverflowButtonDrawable = 0;
            setExpandedFormat = 0;
            setExtraBinder = 0;
            setFilters = 0;
            setFirstBaselineToTopHeight = 0;
            setForceShowIcon = 0;
            setGroupCheckable = 0;
            setGroupDividerEnabled = 0;
            setGroupEnabled = 0;
            setGroupVisible = 0;
            setHasDecor = 0;
            setHasNonEmbeddedTabs = 0;
            setHeaderIcon = 0;
            setHeaderIconInt = 0;
            setHeaderInternal = 0;
            setHeaderTitle = 0;
            setHeaderTitleInt = 0;
            setHeaderView = 0;
            setHeaderViewInt = 0;
            setHideOnContentScrollEnabled = 0;
            setHorizontalGravity = 0;
            setHoverListener = 0;
            setIcon = 0;
            setIconified = 0;
            setIconifiedByDefault = 0;
            setImageBitmap = 0;
            setImageDrawable = 0;
            setImageLevel = 0;
            setImageResource = 0;
            setImageURI = 0;
            setImeOptions = 0;
            setInitialActivityCount = 0;
            setInputType = 0;
            setItemInvoker = 0;
            setKeyListener = 0;
            setLastBaselineToBottomHeight = 0;
            setLineHeight = 0;
            setLogo = 0;
            setMaxWidth = 0;
            setMeasureWithLargestChildEnabled = 0;
            setMenu = 0;
            setMenuPrepared = 0;
            setOnCloseListener = 0;
            setOnDismissListener = 0;
            setOnQueryTextFocusChangeListener = 0;
            setOnQueryTextListener = 0;
            setOnSuggestionListener = 0;
            setOptionalIconsVisible = 0;
            setOrientation = 0;
            setOverflowIcon = 0;
            setOverflowReserved = 0;
            setOverlayMode = 0;
            setPadding = 0;
            setPopupBackgroundDrawable = 0;
            setPopupBackgroundResource = 0;
            setPopupCallback = 0;
            setPopupTheme = 0;
            setPrecomputedText = 0;
            setPresenter = 0;
            setPrimaryBackground = 0;
            setPrompt = 0;
            setProvider = 0;
            setQueryHint = 0;
            setQueryRefinementEnabled = 0;
            setQwertyMode = 0;
            setSearchableInfo = 0;
            setSelected = 0;
            setSelector = 0;
            setSessionToken2Bundle = 0;
            setShortcut = 0;
            setShortcutsVisible = 0;
            setShortcutsVisibleInner = 0;
            setShowDividers = 0;
            setShowText = 0;
            setShowingForActionMode = 0;
            setSplitBackground = 0;
            setSplitTrack = 0;
            setStackedBackground = 0;
            setSubmitButtonEnabled = 0;
            setSubtitle = 0;
            setSuggestionsAdapter = 0;
            setSupportActionBar = 0;
            setSupportBackgroundTintList = 0;
            setSupportBackgroundTintMode = 0;
            setSupportButtonTintList = 0;
            setSupportButtonTintMode = 0;
            setSupportCheckMarkTintList = 0;
            setSupportCheckMarkTintMode = 0;
            setSupportCompoundDrawablesTintList = 0;
            setSupportCompoundDrawablesTintMode = 0;
            setSupportImageTintList = 0;
            setSupportImageTintMode = 0;
            setSupportProgress = 0;
            setSupportProgressBarIndeterminate = 0;
            setSupportProgressBarIndeterminateVisibility = 0;
            setSupportProgressBarVisibility = 0;
            setSwitchMinWidth = 0;
            setSwitchPadding = 0;
            setSwitchTextAppearance = 0;
            setSwitchTypeface = 0;
            setTabContainer = 0;
            setTabSelected = 0;
            setTextAppearance = 0;
            setTextClassifier = 0;
            setTextFuture = 0;
            setTextMetricsParamsCompat = 0;
            setTextOff = 0;
            setTextOn = 0;
            setTextSize = 0;
            setTheme = 0;
            setThreshold = 0;
            setThumbDrawable = 0;
            setThumbResource = 0;
            setThumbTintList = 0;
            setTitle = 0;
            setTitleOptional = 0;
            setTrackResource = 0;
            setTrackTintMode = 0;
            setTransitioning = 0;
            setUiOptions = 0;
            setVerticalGravity = 0;
            setVisibility = 0;
            setWindowCallback = 0;
            setWindowTitle = 0;
            setupDialog = 0;
            shouldCollapse = 0;
            shouldDelayChildPressedState = 0;
            shouldLayout = 0;
            size = 0;
            startActivityForResult = 0;
            startDispatchingItemsChanged = 0;
            startIntentSenderForResult = 0;
            startSupportActionMode = 0;
            stopDispatchingItemsChanged = 0;
            superDispatchKeyEvent = 0;
            supportInvalidateOptionsMenu = 0;
            supportNavigateUpTo = 0;
            supportRequestWindowFeature = 0;
            supportShouldUpRecreateTask = 0;
            themifyContext = 0;
            toBundle = 0;
            toKeyCode = 0;
            toString = 0;
            verifyNotNull = 0;
            // This is the last int assignment before the loader call. Any int field added to the
            // class must be assigned somewhere in this block before the block ends, and placing
            // the assignment above the call keeps it visible to that call.
            writeToParcel = 0;
            // Hands the class to the loader together with its index.
            StringTable.load(StyleableIds.class, 1);
            // Creates the arrays only after the loader returns. If StringTable.load throws, none
            // of them is created, initialization fails with ExceptionInInitializerError, and later
            // uses of StyleableIds throw NoClassDefFoundError. The entries across all arrays fall
            // in two bands, one near 16.8 million and one near 2.13 billion. The largest literal,
            // 2130969468, is below Integer.MAX_VALUE, 2147483647, so each is a legal positive int.
            // This array holds 29 entries in ascending order, as does every non-empty array in
            // this block.
            values = new int[]{2130968640, 2130968642, 2130968643, 2130968791, 2130968792, 2130968793, 2130968794,
                    2130968795, 2130968796, 2130968821, 2130968837, 2130968839, 2130968865, 2130968933, 2130968939,
                    2130968945, 2130968946, 2130968948, 2130968966, 2130968989, 2130969102, 2130969145, 2130969187,
                    2130969194, 2130969195, 2130969305, 2130969308, 2130969400, 2130969410};
            // Its single entry, 16842931, is also the first entry of setDecorPadding. The two
            // fields still hold separate array objects, so writing an element of one leaves the
            // other unchanged.
            baseAttrs = new int[]{16842931};
            // Single-element array, so only index 0 is valid. Its entry, 16843071, also appears
            // inside fromMediaDescription, getTitle, onRetainNonConfigurationInstance and
            // onLocalesChanged.
            getCharacterSetECIByName = new int[]{16843071};
            // new int[0] creates a fresh object each time it runs. This array and the three other
            // empty arrays are therefore four distinct objects, so == between any two of them is
            // false, while java.util.Arrays.equals reports them equal.
            emptyAttrs = new int[0];
            // Six entries; every one except 2130968763 also appears in values, in the same
            // relative order. Because both arrays are sorted, 2130968763 sits at position 2 here,
            // between 2130968642 and 2130968933.
            valueOf = new int[]{2130968640, 2130968642, 2130968763, 2130968933, 2130969308, 2130969410};
            getValue = new int[]{2130968872, 2130968968};
            // The first entry comes from the lower band and the remaining seven from the upper
            // band. Since the array is sorted ascending, lower-band entries always come before
            // upper-band ones in this and every other mixed array.
            write = new int[]{16842994, 2130968682, 2130968683, 2130969089, 2130969090, 2130969142, 2130969274,
                    2130969275};
            // Holds exactly the same six entries, in the same order, as ensureMenu, but the two
            // fields refer to separate arrays. A write to an element of one is not seen through
            // the other.
            getCharacterSetECIByValue = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Two entries. The second, 16843161, is also the first entry of read and the only
            // entry of ensureMenuView.
            RemoteActionCompatParcelizer = new int[]{16842960, 16843161};
            // All four entries lie in the lower band; the last three, 16843849 through 16843851,
            // are consecutive.
            read = new int[]{16843161, 16843849, 16843850, 16843851};
            // One lower-band entry followed by three upper-band entries; the last two, 2130969398
            // and 2130969399, are adjacent values.
            IconCompatParcelizer = new int[]{16843033, 2130969291, 2130969398, 2130969399};
            // Four entries; the last three run consecutively from 2130969395 to 2130969397, so
            // position i for i from 1 to 3 holds 2130969394 + i.
            onReceiveResult = new int[]{16843074, 2130969395, 2130969396, 2130969397};
            // All seven entries lie in the lower band, as do all entries of
            // getCharacterSetECIByValue, ensureMenu, ContentFrameLayout, DialogTitle,
            // restorePresenterStates, removeItem, read and setDecorPadding.
            MediaBrowserCompatMediaItem = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                    16843667};
            // Twenty-two entries. Its last four, 2130968915, 2130968924, 2130969345 and
            // 2130969378, are also the last four entries of getHorizontalMargins, in the same
            // order.
            MediaBrowserCompatCustomActionResultReceiver = new int[]{16842804, 2130968634, 2130968635, 2130968636,
                    2130968637, 2130968638, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854,
                    2130968855, 2130968856, 2130968866, 2130968893, 2130968915, 2130968924, 2130969003, 2130969083,
                    2130969345, 2130969378};
            // Runs past a hundred entries. It opens with two lower-band values and then lists
            // upper-band values in ascending order, largely in consecutive runs with gaps; for
            // example, it runs from 2130968578 through 2130968590, skips 2130968591, and resumes
            // at 2130968592.
            MediaBrowserCompatItemReceiver = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580,
                    2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                    2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597,
                    2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605,
                    2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968614, 2130968615,
                    2130968616, 2130968617, 2130968633, 2130968660, 2130968675, 2130968676, 2130968677, 2130968678,
                    2130968679, 2130968685, 2130968686, 2130968722, 2130968728, 2130968769, 2130968770, 2130968771,
                    2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968780, 2130968804,
                    2130968834, 2130968835, 2130968836, 2130968840, 2130968842, 2130968858, 2130968859, 2130968861,
                    2130968862, 2130968863, 2130968945, 2130968961, 2130969085, 2130969086, 2130969087, 2130969088,
                    2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098,
                    2130969099, 2130969163, 2130969164, 2130969165, 2130969186, 2130969188, 2130969211, 2130969220,
                    2130969221, 2130969222, 2130969248, 2130969259, 2130969260, 2130969261, 2130969283, 2130969284,
                    2130969312, 2130969356, 2130969357, 2130969358, 2130969359, 2130969361, 2130969362, 2130969363,
                    2130969364, 2130969373, 2130969374, 2130969412, 2130969413, 2130969414, 2130969415, 2130969445,
                    2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466,
                    2130969467, 2130969468};
            // Single-element array, as are isTitleTruncated, ensureLogoView, setThumbTextPadding,
            // ensureMenuView, baseAttrs and getCharacterSetECIByName. Its length is 1, and only
            // index 0 is valid.
            getFlags = new int[]{2130968618};
            // Ten consecutive values with no gaps, so position i holds 2130968707 + i for i from 0
            // to 9. For example, index 4 holds 2130968711 and index 9 holds 2130968716.
            fromMediaItem = new int[]{2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712,
                    2130968713, 2130968714, 2130968715, 2130968716};
            // Three lower-band entries followed by two upper-band entries. Its first entry,
            // 16843173, is also the first entry of removeItem.
            getExtras = new int[]{16843173, 16843551, 16844359, 2130968620, 2130968997};
            // Four entries; the last two, 2130968687 and 2130968688, are adjacent values.
            MediaBrowserCompatSearchResultReceiver = new int[]{16843015, 2130968680, 2130968687, 2130968688};
            // Shares long stretches with getTitle, onRetainNonConfigurationInstance,
            // onLocalesChanged and setSupportAllCaps, including the dense run that starts at
            // 2130969017. The arrays differ by a few inserted or missing entries, so the same
            // index in two of them can hold different values.
            fromMediaDescription = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000,
                    16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554,
                    16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                    2130968625, 2130968626, 2130968647, 2130968648, 2130968649, 2130968717, 2130968786, 2130968787,
                    2130968847, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901,
                    2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910,
                    2130968911, 2130968912, 2130968913, 2130968930, 2130969017, 2130969018, 2130969019, 2130969020,
                    2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028,
                    2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
                    2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044,
                    2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052,
                    2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                    2130969061, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
                    2130969070, 2130969071, 2130969072, 2130969075, 2130969079, 2130969136, 2130969137, 2130969171,
                    2130969183, 2130969185, 2130969205, 2130969206, 2130969207, 2130969423, 2130969425, 2130969427,
                    2130969450};
            // Includes the consecutive runs 16842965 to 16842969 and 2130968749 to 2130968753. It
            // also contains 2130968783, the only entry of isTitleTruncated. It ends with
            // 2130969075, 2130969076 and 2130969079, and the middle one, 2130969076, is absent
            // from fromMediaDescription.
            getTitle = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996,
                    16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072,
                    16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968647, 2130968648,
                    2130968649, 2130968717, 2130968749, 2130968750, 2130968751, 2130968752, 2130968753, 2130968783,
                    2130968786, 2130968787, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900,
                    2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909,
                    2130968910, 2130968911, 2130968912, 2130968913, 2130968930, 2130969009, 2130969017, 2130969018,
                    2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026,
                    2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033, 2130969034,
                    2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
                    2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
                    2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                    2130969059, 2130969060, 2130969061, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067,
                    2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969075, 2130969076, 2130969079};
            // Four consecutive values, 2130969223 through 2130969226, so index i holds 2130969223
            // + i.
            onConfigurationChanged = new int[]{2130969223, 2130969224, 2130969225, 2130969226};
            // Two upper-band entries. Neither 2130968789 nor 2130969184 appears in any other array
            // in this block.
            onNewIntent = new int[]{2130968789, 2130969184};
            // Close to fromMediaDescription but not equal. After 2130969019 it jumps to
            // 2130969023, lacking 2130969020 to 2130969022. It also lacks 2130968787 and has
            // 2130969138, which fromMediaDescription lacks. Positions past the first difference
            // therefore do not line up between the two.
            onRetainNonConfigurationInstance = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999,
                    16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968625, 2130968626, 2130968647, 2130968648, 2130968649, 2130968717, 2130968786,
                    2130968847, 2130968895, 2130968896, 2130968897, 2130968898, 2130968899, 2130968900, 2130968901,
                    2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968909, 2130968910,
                    2130968911, 2130968912, 2130968913, 2130968930, 2130969017, 2130969018, 2130969019, 2130969023,
                    2130969027, 2130969028, 2130969029, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036,
                    2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969046,
                    2130969051, 2130969052, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                    2130969061, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069,
                    2130969070, 2130969071, 2130969072, 2130969075, 2130969079, 2130969136, 2130969137, 2130969138,
                    2130969171, 2130969183, 2130969185, 2130969205, 2130969206, 2130969207, 2130969423, 2130969425,
                    2130969427, 2130969450};
            // Contains 16843189 and 16843190, which fromMediaDescription, getTitle and
            // onRetainNonConfigurationInstance lack. It also skips 2130969035 and 2130969058
            // inside the dense run that those arrays share.
            onLocalesChanged = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001,
                    16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553,
                    16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770,
                    16843840, 2130968625, 2130968626, 2130968647, 2130968648, 2130968649, 2130968717, 2130968782,
                    2130968786, 2130968787, 2130968833, 2130968847, 2130968895, 2130968896, 2130968897, 2130968898,
                    2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906,
                    2130968907, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968930, 2130969017,
                    2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025,
                    2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969033,
                    2130969034, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042,
                    2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050,
                    2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969059,
                    2130969060, 2130969061, 2130969062, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                    2130969069, 2130969070, 2130969071, 2130969072, 2130969075, 2130969079, 2130969136, 2130969137,
                    2130969171, 2130969183, 2130969185, 2130969207, 2130969425, 2130969427};
            // Eleven entries. It runs from 2130968815 through 2130968820, skips 2130968821, which
            // appears in values, and continues with 2130968822 through 2130968824.
            getRootMenu = new int[]{2130968631, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820,
                    2130968822, 2130968823, 2130968824, 2130969116};
            // Eight upper-band entries; the first two, 2130968629 and 2130968630, are adjacent
            // values.
            performItemAction = new int[]{2130968629, 2130968630, 2130968646, 2130968768, 2130968852, 2130968928,
                    2130969282, 2130969391};
            // Seven consecutive values, 2130968916 through 2130968922, so index 6 holds
            // 2130968922.
            removeGroup = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
            // Five lower-band entries followed by five upper-band entries. The value 2130968924
            // also appears in MediaBrowserCompatCustomActionResultReceiver and
            // getHorizontalMargins.
            performShortcut = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923,
                    2130968924, 2130968925, 2130969431};
            // Twelve entries, all in the lower band, ending with the consecutive run 16844048
            // through 16844051.
            restorePresenterStates = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
                    16843275, 16844048, 16844049, 16844050, 16844051};
            // Two lower-band entries; the first, 16843173, is also the first entry of getExtras.
            removeItem = new int[]{16843173, 16844052};
            // Fourteen upper-band entries, including the consecutive run 2130968962 through
            // 2130968965.
            removeMenuPresenter = new int[]{2130968622, 2130968656, 2130968674, 2130968803, 2130968811, 2130968962,
                    2130968963, 2130968964, 2130968965, 2130969158, 2130969237, 2130969238, 2130969240, 2130969452};
            // Nineteen entries that start with the full run 16843551 through 16843560. Every one
            // of the twelve entries of layoutChildLeft also appears here.
            setOverrideVisibleItems = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557,
                    16843558, 16843559, 16843560, 16843770, 16843840, 2130968814, 2130968927, 2130969136, 2130969138,
                    2130969423, 2130969425, 2130969427};
            // Has the same length, 21, as ActivityChooserViewInnerLayout and matches it for the
            // first sixteen entries. From there this array holds 2130969454 to 2130969458, while
            // the other holds 2130969453 to 2130969457, so each later index differs by exactly
            // one.
            setCustomView = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                    16843770, 16843840, 2130968814, 2130968927, 2130969136, 2130969138, 2130969425, 2130969427,
                    2130969454, 2130969455, 2130969456, 2130969457, 2130969458};
            // Assigns a zero-length array, as do the next two lines. Code that indexes into these
            // arrays without checking length first fails at index 0.
            setOnMenuItemClickListener = new int[0];
            setMenuCallbacks = new int[0];
            setExpandedActionViewsExclusive = new int[0];
            // Twelve upper-band entries, including the consecutive run 2130969173 through
            // 2130969176.
            ActivityChooserView = new int[]{2130968814, 2130968847, 2130968927, 2130968995, 2130969138, 2130969171,
                    2130969173, 2130969174, 2130969175, 2130969176, 2130969278, 2130969425};
            // Same length and first sixteen entries as setCustomView. Its last five positions hold
            // 2130969453 through 2130969457, so index 16 holds 2130969453, where setCustomView
            // holds 2130969454.
            ActivityChooserViewInnerLayout = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558,
                    16843559, 16843560, 16843770, 16843840, 2130968814, 2130968927, 2130969136, 2130969138, 2130969425,
                    2130969427, 2130969453, 2130969454, 2130969455, 2130969456, 2130969457};
            // Thirteen upper-band entries, ending with two consecutive runs: 2130969428 to
            // 2130969430 and 2130969447 to 2130969449.
            getAutoSizeTextAvailableSizes = new int[]{2130968927, 2130969138, 2130969139, 2130969140, 2130969150,
                    2130969152, 2130969153, 2130969428, 2130969429, 2130969430, 2130969447, 2130969448, 2130969449};
            // Shares the run from 2130969017 with the similar long arrays, but ends with
            // 2130969110, 2130969113, 2130969117 and 2130969118, none of which appear in
            // fromMediaDescription.
            setSupportAllCaps = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                    16843701, 16843702, 2130968647, 2130968648, 2130968649, 2130968717, 2130968786, 2130968787,
                    2130968930, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
                    2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031,
                    2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039,
                    2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047,
                    2130969048, 2130969049, 2130969050, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056,
                    2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969064, 2130969065,
                    2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969075,
                    2130969079, 2130969110, 2130969113, 2130969117, 2130969118};
            // Nine entries; the lower-band part includes the consecutive run 16843046 through
            // 16843048.
            setTypeface = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968839, 2130968841,
                    2130969114, 2130969270};
            // Four lower-band entries. Its first, 16842931, is the only entry of baseAttrs.
            setDecorPadding = new int[]{16842931, 16842996, 16842997, 16843137};
            // Two adjacent lower-band values, 16843436 and 16843437.
            DialogTitle = new int[]{16843436, 16843437};
            // Six lower-band entries. Five of them, all but 16843232, also appear in
            // setAttachListener.
            ContentFrameLayout = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
            // Twenty-three entries. It contains the lower-band runs 16843230 to 16843231 and
            // 16843233 to 16843237, skipping 16843232, which ContentFrameLayout holds.
            setAttachListener = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
                    16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612,
                    2130968621, 2130968790, 2130968954, 2130968955, 2130969149, 2130969269, 2130969416};
            // Seven lower-band entries, six of them consecutive from 16843052 through 16843057,
            // followed by two upper-band entries.
            setAllowStacking = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
                    2130969192, 2130969303};
            // Six consecutive values, 2130969119 through 2130969124, so index i holds 2130969119 +
            // i.
            setOnFitSystemWindowsListener = new int[]{2130969119, 2130969120, 2130969121, 2130969122, 2130969123,
                    2130969124};
            // Ten upper-band entries, including the consecutive run 2130969205 through 2130969207,
            // which also appears in fromMediaDescription.
            forceUniformHeight = new int[]{2130968625, 2130968626, 2130968847, 2130969135, 2130969137, 2130969171,
                    2130969205, 2130969206, 2130969207, 2130969425};
            // Eight consecutive values, 2130969126 through 2130969133. Index 7 holds 2130969133,
            // since 2130969126 + 7 = 2130969133.
            drawDividersHorizontal = new int[]{2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969131,
                    2130969132, 2130969133};
            // Two upper-band entries, 2130969151 and 2130969154; the values between them are not
            // in this array.
            getDividerDrawable = new int[]{2130969151, 2130969154};
            // Starts with 16842901 through 16842904, the same four values that open
            // getHorizontalMargins. layoutChildRight opens with the first three of them.
            getOrientation = new int[]{16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692,
                    16844085, 2130968657, 2130968658, 2130969241, 2130969367, 2130969368, 2130969369, 2130969370,
                    2130969371, 2130969379, 2130969380, 2130969381, 2130969382, 2130969386, 2130969387, 2130969388,
                    2130969389};
            // Six upper-band entries; 2130969009 also appears in getTitle.
            setGravity = new int[]{2130968627, 2130968812, 2130969009, 2130969125, 2130969136, 2130969272};
            // Two entries. The second, 2130969010, also appears in getContentInsetEndWithActions.
            LinearLayoutCompatLayoutParams = new int[]{2130968827, 2130969010};
            // Three consecutive values, 2130969341 through 2130969343.
            setWeightSum = new int[]{2130969341, 2130969342, 2130969343};
            // Two upper-band entries; neither appears in any other array in this block.
            setOnSearchClickListener = new int[]{2130968755, 2130969340};
            // Nineteen upper-band entries, including the runs 2130968844 to 2130968846, 2130969286
            // to 2130969290 and 2130969417 to 2130969419.
            setQuery = new int[]{2130968632, 2130968844, 2130968845, 2130968846, 2130969082, 2130969107, 2130969112,
                    2130969141, 2130969147, 2130969156, 2130969236, 2130969286, 2130969287, 2130969288, 2130969289,
                    2130969290, 2130969417, 2130969418, 2130969419};
            // Two lower-band entries followed by one upper-band entry. Its first, 16843126, is
            // also the second entry of ensureNavButtonView.
            setThumbTintMode = new int[]{16843126, 16843465, 2130969157};
            // Single-element array holding 2130969294. Any index other than 0 throws.
            setThumbTextPadding = new int[]{2130969294};
            // Five entries; 16842972 also appears in fromMediaDescription, and 2130969450 is the
            // last entry of that array as well.
            setTrackDrawable = new int[]{16842972, 16843551, 2130969051, 2130969136, 2130969450};
            // Two upper-band entries, 2130969159 and 2130969162; the values between them are not
            // in this array.
            addCustomViewsWithGravity = new int[]{2130969159, 2130969162};
            // Eighteen entries: four lower-band values followed by fourteen upper-band values.
            setTrackTintList = new int[]{16842970, 16843039, 16843296, 16843364, 2130968756, 2130968781, 2130968828,
                    2130968929, 2130968944, 2130968956, 2130969008, 2130969208, 2130969209, 2130969246, 2130969247,
                    2130969304, 2130969309, 2130969451};
            // Five entries. The last, 2130969187, also appears in values and
            // getViewListMeasuredWidth.
            ensureNavButtonView = new int[]{16842930, 16843126, 16843131, 16843362, 2130969187};
            // Two entries. The second, 2130968788, is also the first entry of getLogoDescription.
            ensureContentInsets = new int[]{16842960, 2130968788};
            // Has the same contents as getCharacterSetECIByValue. java.util.Arrays.equals returns
            // true for the two, while == returns false, because they are separate objects.
            ensureMenu = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
            // Single-element array whose entry, 16843161, is also the second entry of
            // RemoteActionCompatParcelizer and the first of read.
            ensureMenuView = new int[]{16843161};
            // Single-element array holding 2130968829. Only index 0 is valid.
            ensureLogoView = new int[]{2130968829};
            // Fourteen entries: three lower-band values, then eleven upper-band values ending in
            // the run 2130969420 to 2130969422.
            getChildVerticalGravity = new int[]{16843044, 16843045, 16843074, 2130969273, 2130969285, 2130969310,
                    2130969311, 2130969313, 2130969392, 2130969393, 2130969394, 2130969420, 2130969421, 2130969422};
            // Sixteen entries. Its last four match the last four of
            // MediaBrowserCompatCustomActionResultReceiver.
            getHorizontalMargins = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
                    16843106, 16843107, 16843108, 16843692, 16844165, 2130968915, 2130968924, 2130969345, 2130969378};
            // Fourteen entries. It opens with 16842901 to 16842903, which also open getOrientation
            // and getHorizontalMargins.
            layoutChildRight = new int[]{16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108,
                    16843692, 2130968657, 2130968658, 2130969376, 2130969379, 2130969380};
            // Contains the run 2130968791 through 2130968796, which also appears in values. It
            // ends with 2130969400, then 2130969402 through 2130969409, skipping 2130969401.
            getViewListMeasuredWidth = new int[]{16842927, 16843072, 2130968681, 2130968764, 2130968765, 2130968791,
                    2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130969102, 2130969103, 2130969109,
                    2130969115, 2130969143, 2130969144, 2130969187, 2130969305, 2130969306, 2130969307, 2130969400,
                    2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409};
            // Twelve entries, all also present in setOverrideVisibleItems; it lacks only 16843551
            // from that array's opening run.
            layoutChildLeft = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                    16843560, 16843770, 16843840, 2130969423};
            // Eleven entries; the first, 16842960, also opens ensureContentInsets and
            // getTitleMarginBottom.
            getContentInsetEndWithActions = new int[]{16842960, 2130968639, 2130968784, 2130968785, 2130968860,
                    2130969010, 2130969134, 2130969171, 2130969293, 2130969424, 2130969426};
            // Five entries; the last four run consecutively from 2130969229 to 2130969232.
            getLogoDescription = new int[]{2130968788, 2130969229, 2130969230, 2130969231, 2130969232};
            // Two lower-band entries, then three upper-band entries; 2130969160 and 2130969161 are
            // adjacent values.
            getNavigationContentDescription = new int[]{16842752, 16842970, 2130969160, 2130969161, 2130969390};
            // One lower-band entry, then two adjacent upper-band values, 2130968644 and
            // 2130968645.
            getNavigationIcon = new int[]{16842964, 2130968644, 2130968645};
            // Three lower-band entries; the last two, 16842994 and 16842995, are adjacent values.
            getTitleMarginBottom = new int[]{16842960, 16842994, 16842995};
            // Fifteen entries; it opens with 16842960, followed by the adjacent values 2130968576
            // and 2130968577.
            getPopupContext = new int[]{16842960, 2130968576, 2130968577, 2130968754, 2130968860, 2130968957,
                    2130968958, 2130969134, 2130969138, 2130969155, 2130969171, 2130969267, 2130969424, 2130969441,
                    2130969446};
            // The last statement of the initializer. Once it completes, the class is fully
            // initialized, and every field, int or array, holds its final value for all readers.
            isTitleTruncated = new int[]{2130968783};
        }
    }
}

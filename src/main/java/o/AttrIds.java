/*
 * Groups integer identifiers into nested holder classes, each of which gives its fields their
 * values in its own static initializer the first time that class is used. Most holders declare
 * only int fields. Each holder assigns 0 to each of its ints and then passes its class object and
 * a number of its own to either StringTable.register or StringTable.loadFields. ResourceIds and
 * ButtonAttrs also declare int[] fields, built after that call from literal lists whose entries
 * run in strictly ascending order. There are no methods besides the static initializers, and no
 * holder refers to another, so each one initializes independently of the rest.
 */
package o;

import hooks.android.StringTable;

/**
 * Contains nothing but static nested classes. Loading AttrIds therefore initializes none of them;
 * each one runs its own static block only when one of its fields is first read or the class is
 * first used in some other way. The holders reuse the same field names with different types, so
 * qualify a name by its holder: ResourceIds.values is an int[] while AttrGroupF.values is an int.
 */
public final class AttrIds
{
    /**
     * The largest holder: scalar int fields first, then int[] fields, then one static block that
     * assigns the scalars, calls StringTable.register with 6, and builds the arrays. Class
     * initialization runs that block from top to bottom in one pass. Code that touches only one
     * array field therefore still triggers every scalar assignment and the register call.
     */
    public static final class ResourceIds
    {
        /**
         * Each scalar here is a blank final, because its declaration has no initializer, so it is
         * not a constant variable. javac does not copy its value into other classes, and every
         * reader fetches it from this class at run time. Writing `= 0` on a declaration would make
         * that field a compile-time constant that callers embed directly.
         */
        public static final int ActivityResult;
        public static final int ActivityResultRegistry1;
        public static final int AlertControllerRecycleListView;
        public static final int AppCompatActivity;
        public static final int AppCompatDelegateImplPanelFeatureStateSavedState;
        public static final int ComponentActivity3;
        public static final int ContextAwareKtwithContextAvailable21;
        public static final int ExperimentalLevel;
        public static final int F;
        public static final int FullyDrawnReporterKtreportWhenComplete1;
        public static final int IconCompatParcelizer;
        public static final int ImmLeaksCleaner;
        public static final int InspectablePropertyValueType;
        public static final int IntentSenderRequest;
        public static final int Keep;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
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
        public static final int RemoteActionCompatParcelizer;
        public static final int RequiresOptInLevel;
        public static final int RestrictToScope;
        public static final int ResultReceiver;
        public static final int ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1;
        public static final int ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2;
        public static final int access001;
        public static final int addCancellable;
        public static final int addOnConfigurationChangedListener;
        public static final int addOnMultiWindowModeChangedListener;
        public static final int addOnNewIntentListener;
        public static final int addOnPictureInPictureModeChangedListener;
        public static final int addOnTrimMemoryListener;
        public static final int attachBaseContext;
        public static final int backportAccessibilityAttributes;
        public static final int checkOnClickListener;
        public static final int closeOptionsMenu;
        public static final int containsKey;
        public static final int createFullyDrawnExecutor;
        public static final int createViewByPrefix;
        public static final int createViewFromTag;
        public static final int describeContents;
        public static final int dismiss;
        public static final int dispatchKeyEvent;
        public static final int ensureViewModelStore;
        /**
         * Fields named equals, hashCode and toString are plain static fields. Java keeps field and
         * method names in separate namespaces, so these neither override nor hide the methods
         * Object declares, and calls such as toString() still resolve to the method.
         */
        public static final int equals;
        public static final int findViewById;
        public static final int fromBundle;
        public static final int fromCustomAction;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int fromPlaybackState;
        public static final int fromQueueItem;
        public static final int fromQueueItemList;
        public static final int fromRating;
        public static final int fromToken;
        public static final int getAction;
        public static final int getActions;
        public static final int getActiveQueueItemId;
        public static final int getActivityResultRegistry;
        public static final int getBitmap;
        public static final int getBufferedPosition;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getCurrentPosition;
        public static final int getCustomAction;
        public static final int getCustomActions;
        public static final int getData;
        public static final int getDefaultViewModelProviderFactory;
        public static final int getDelegate;
        public static final int getDescription;
        public static final int getDrawerToggleDelegate;
        public static final int getEnabledChangedCallbackactivity_release;
        public static final int getErrorCode;
        public static final int getErrorMessage;
        public static final int getExtraBinder;
        public static final int getExtras;
        public static final int getFillInIntent;
        public static final int getFlags;
        public static final int getFlagsMask;
        public static final int getFlagsValues;
        public static final int getFullyDrawnReporter;
        public static final int getIcon;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getIntentSender;
        public static final int getLastCustomNonConfigurationInstance;
        public static final int getLastPositionUpdateTime;
        public static final int getLifecycle;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getMenuInflater;
        public static final int getOnBackPressedDispatcher;
        public static final int getOnBackPressedDispatcherannotations;
        public static final int getPlaybackSpeed;
        public static final int getPlaybackState;
        public static final int getPosition;
        public static final int getQueueId;
        public static final int getQueueItem;
        public static final int getRating;
        public static final int getRatingStyle;
        public static final int getResources;
        public static final int getSavedStateRegistry;
        public static final int getSessionToken2Bundle;
        public static final int getStarRating;
        public static final int getSubtitle;
        public static final int getSupportActionBar;
        public static final int getSupportParentActivityIntent;
        public static final int getText;
        public static final int getThemeResId;
        public static final int getToken;
        public static final int getValue;
        public static final int handleOnBackPressed;
        public static final int hasHeart;
        public static final int hashCode;
        public static final int initDelegate;
        public static final int initViewTreeOwners;
        public static final int invalidateMenu;
        public static final int invoke;
        public static final int invokeSuspend;
        public static final int isEnabled;
        public static final int isRated;
        public static final int isThumbUp;
        public static final int keySet;
        public static final int lambdanew0androidxactivityComponentActivity;
        public static final int lambdanew1androidxactivityComponentActivity;
        public static final int lambdanew2androidxactivityComponentActivity;
        public static final int newHeartRating;
        public static final int newPercentageRating;
        public static final int newStarRating;
        public static final int newThumbRating;
        public static final int newUnratedRating;
        public static final int onBackPressed;
        public static final int onConfigurationChanged;
        public static final int onContentChanged;
        public static final int onCreate;
        public static final int onCreateDialog;
        public static final int onCreatePanelMenu;
        public static final int onCreateSupportNavigateUpTaskStack;
        public static final int onDestroy;
        public static final int onKeyDown;
        public static final int onLocalesChanged;
        public static final int onMenuItemSelected;
        public static final int onMenuOpened;
        public static final int onMultiWindowModeChanged;
        public static final int onNewIntent;
        public static final int onNightModeChanged;
        public static final int onPanelClosed;
        public static final int onPictureInPictureModeChanged;
        public static final int onPostCreate;
        public static final int onPostResume;
        public static final int onPreparePanel;
        public static final int onPrepareSupportNavigateUpTaskStack;
        public static final int onReceiveResult;
        public static final int onRequestPermissionsResult;
        public static final int onRetainCustomNonConfigurationInstance;
        public static final int onRetainNonConfigurationInstance;
        public static final int onSaveInstanceState;
        public static final int onStart;
        public static final int onStop;
        public static final int onSupportActionModeFinished;
        public static final int onSupportActionModeStarted;
        public static final int onSupportContentChanged;
        public static final int onSupportNavigateUp;
        public static final int onTitleChanged;
        public static final int onTrimMemory;
        public static final int onWindowStartingSupportActionMode;
        public static final int openOptionsMenu;
        public static final int peekAvailableContext;
        public static final int performMenuItemShortcut;
        public static final int r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI;
        public static final int read;
        public static final int registerForActivityResult;
        public static final int remove;
        public static final int removeCancellable;
        public static final int removeMenuProvider;
        public static final int removeOnConfigurationChangedListener;
        public static final int removeOnContextAvailableListener;
        public static final int removeOnMultiWindowModeChangedListener;
        public static final int removeOnNewIntentListener;
        public static final int removeOnPictureInPictureModeChangedListener;
        public static final int removeOnTrimMemoryListener;
        public static final int resultCodeToString;
        public static final int send;
        public static final int setBackgroundResource;
        public static final int setContentView;
        public static final int setEnabled;
        public static final int setEnabledChangedCallbackactivity_release;
        public static final int setHasDecor;
        public static final int setSessionToken2Bundle;
        public static final int setSupportActionBar;
        public static final int setSupportProgress;
        public static final int setSupportProgressBarIndeterminate;
        public static final int setSupportProgressBarIndeterminateVisibility;
        public static final int setSupportProgressBarVisibility;
        public static final int setTheme;
        public static final int setupDialog;
        public static final int size;
        public static final int startActivityForResult;
        public static final int startIntentSenderForResult;
        public static final int startSupportActionMode;
        public static final int superDispatchKeyEvent;
        public static final int supportInvalidateOptionsMenu;
        public static final int supportNavigateUpTo;
        public static final int supportRequestWindowFeature;
        public static final int supportShouldUpRecreateTask;
        public static final int toBundle;
        public static final int toKeyCode;
        public static final int valueOf;
        public static final int write;
        public static final int writeToParcel;
        /**
         * Array fields start here. Each is final only as a reference: any code that reads the
         * field can overwrite elements of the array built below. Every other reader sees that
         * change, because all of them share the one array object created during initialization.
         */
        public static final int[] values;
        public static final int[] aa;
        public static final int[] isPlayable;
        public static final int[] toString;
        public static final int[] isBrowsable;
        public static final int[] getMediaDescription;
        public static final int[] getTitle;
        public static final int[] getLong;
        public static final int[] getString;
        public static final int[] RatingCompat;
        public static final int[] getPercentRating;
        public static final int[] MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver;
        public static final int[] setExtraBinder;
        public static final int[] getState;
        public static final int[] getName;
        public static final int[] ComponentActivity;
        public static final int[] addContentView;
        public static final int[] addMenuProvider;
        public static final int[] addOnContextAvailableListener;
        public static final int[] getDefaultViewModelCreationExtras;
        public static final int[] getViewModelStore;
        public static final int[] onActivityResult;
        public static final int[] reportFullyDrawn;
        public static final int[] ComponentActivity5;
        public static final int[] ComponentActivity4;
        public static final int[] getLifecycleRegistry;
        public static final int[] onBackPressedDispatcherlambda1;
        public static final int[] ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1;
        public static final int[] getResultCode;
        public static final int[] ActionBarLayoutParams;
        public static final int[] invalidateOptionsMenu;
        public static final int[] readFromParcel;
        public static final int[] AppCompatDialogFragment;
        public static final int[] setTitle;
        
        /**
         * Java requires each blank final above to be assigned exactly once by the end of this
         * block. Adding a field without a matching assignment, or assigning one twice, is a
         * compile error. If a statement here throws, initialization fails with
         * ExceptionInInitializerError, the fields after it are never assigned, and later uses of
         * ResourceIds get NoClassDefFoundError.
         */
        static
        {
                // Every scalar is given 0 before the StringTable call. All of them therefore hold
                // a definite value by the time that call receives the class object.
                ActivityResult = 0;
                ActivityResultRegistry1 = 0;
                AlertControllerRecycleListView = 0;
                AppCompatActivity = 0;
                AppCompatDelegateImplPanelFeatureStateSavedState = 0;
                ComponentActivity3 = 0;
                ContextAwareKtwithContextAvailable21 = 0;
                ExperimentalLevel = 0;
                F = 0;
                FullyDrawnReporterKtreportWhenComplete1 = 0;
                IconCompatParcelizer = 0;
                ImmLeaksCleaner = 0;
                InspectablePropertyValueType = 0;
                IntentSenderRequest = 0;
                Keep = 0;
                MediaBrowserCompatCustomActionResultReceiver = 0;
                MediaBrowserCompatItemReceiver = 0;
                MediaBrowserCompatMediaItem = 0;
                MediaBrowserCompatSearchResultReceiver = 0;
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
                RemoteActionCompatParcelizer = 0;
                RequiresOptInLevel = 0;
                RestrictToScope = 0;
                ResultReceiver = 0;
                ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner2 = 0;
                ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner1 = 0;
                ViewTreeOnBackPressedDispatcherOwnerfindViewTreeOnBackPressedDispatcherOwner2 = 0;
                access001 = 0;
                addCancellable = 0;
                addOnConfigurationChangedListener = 0;
                addOnMultiWindowModeChangedListener = 0;
                addOnNewIntentListener = 0;
                addOnPictureInPictureModeChangedListener = 0;
                addOnTrimMemoryListener = 0;
                attachBaseContext = 0;
                backportAccessibilityAttributes = 0;
                checkOnClickListener = 0;
                closeOptionsMenu = 0;
                containsKey = 0;
                createFullyDrawnExecutor = 0;
                createViewByPrefix = 0;
                createViewFromTag = 0;
                describeContents = 0;
                dismiss = 0;
                dispatchKeyEvent = 0;
                ensureViewModelStore = 0;
                equals = 0;
                findViewById = 0;
                fromBundle = 0;
                fromCustomAction = 0;
                fromMediaDescription = 0;
                fromMediaItem = 0;
                fromMediaItemList = 0;
                fromMediaMetadata = 0;
                fromPlaybackState = 0;
                fromQueueItem = 0;
                fromQueueItemList = 0;
                fromRating = 0;
                fromToken = 0;
                getAction = 0;
                getActions = 0;
                getActiveQueueItemId = 0;
                getActivityResultRegistry = 0;
                getBitmap = 0;
                getBufferedPosition = 0;
                getBundle = 0;
                getCharacterSetECIByName = 0;
                getCharacterSetECIByValue = 0;
                getCurrentPosition = 0;
                getCustomAction = 0;
                getCustomActions = 0;
                getData = 0;
                getDefaultViewModelProviderFactory = 0;
                getDelegate = 0;
                getDescription = 0;
                getDrawerToggleDelegate = 0;
                getEnabledChangedCallbackactivity_release = 0;
                getErrorCode = 0;
                getErrorMessage = 0;
                getExtraBinder = 0;
                getExtras = 0;
                getFillInIntent = 0;
                getFlags = 0;
                getFlagsMask = 0;
                getFlagsValues = 0;
                getFullyDrawnReporter = 0;
                getIcon = 0;
                getIconBitmap = 0;
                getIconUri = 0;
                getIntentSender = 0;
                getLastCustomNonConfigurationInstance = 0;
                getLastPositionUpdateTime = 0;
                getLifecycle = 0;
                getMediaId = 0;
                getMediaMetadata = 0;
                getMediaUri = 0;
                getMenuInflater = 0;
                getOnBackPressedDispatcher = 0;
                getOnBackPressedDispatcherannotations = 0;
                getPlaybackSpeed = 0;
                getPlaybackState = 0;
                getPosition = 0;
                getQueueId = 0;
                getQueueItem = 0;
                getRating = 0;
                getRatingStyle = 0;
                getResources = 0;
                getSavedStateRegistry = 0;
                getSessionToken2Bundle = 0;
                getStarRating = 0;
                getSubtitle = 0;
                getSupportActionBar = 0;
                getSupportParentActivityIntent = 0;
                getText = 0;
                getThemeResId = 0;
                getToken = 0;
                getValue = 0;
                handleOnBackPressed = 0;
                hasHeart = 0;
                hashCode = 0;
                initDelegate = 0;
                initViewTreeOwners = 0;
                invalidateMenu = 0;
                invoke = 0;
                invokeSuspend = 0;
                isEnabled = 0;
                isRated = 0;
                isThumbUp = 0;
                keySet = 0;
                lambdanew0androidxactivityComponentActivity = 0;
                lambdanew1androidxactivityComponentActivity = 0;
                lambdanew2androidxactivityComponentActivity = 0;
                newHeartRating = 0;
                newPercentageRating = 0;
                newStarRating = 0;
                newThumbRating = 0;
                newUnratedRating = 0;
                onBackPressed = 0;
                onConfigurationChanged = 0;
                onContentChanged = 0;
                onCreate = 0;
                onCreateDialog = 0;
                onCreatePanelMenu = 0;
                onCreateSupportNavigateUpTaskStack = 0;
                onDestroy = 0;
                onKeyDown = 0;
                onLocalesChanged = 0;
                onMenuItemSelected = 0;
                onMenuOpened = 0;
                onMultiWindowModeChanged = 0;
                onNewIntent = 0;
                onNightModeChanged = 0;
                onPanelClosed = 0;
                onPictureInPictureModeChanged = 0;
                onPostCreate = 0;
                onPostResume = 0;
                onPreparePanel = 0;
                onPrepareSupportNavigateUpTaskStack = 0;
                onReceiveResult = 0;
                onRequestPermissionsResult = 0;
                onRetainCustomNonConfigurationInstance = 0;
                onRetainNonConfigurationInstance = 0;
                onSaveInstanceState = 0;
                onStart = 0;
                onStop = 0;
                onSupportActionModeFinished = 0;
                onSupportActionModeStarted = 0;
                onSupportContentChanged = 0;
                onSupportNavigateUp = 0;
                onTitleChanged = 0;
                onTrimMemory = 0;
                onWindowStartingSupportActionMode = 0;
                openOptionsMenu = 0;
                peekAvailableContext = 0;
                performMenuItemShortcut = 0;
                r8lambdaqrzmfDOyDuplJFtpJLozn3P9EZI = 0;
                read = 0;
                registerForActivityResult = 0;
                remove = 0;
                removeCancellable = 0;
                removeMenuProvider = 0;
                removeOnConfigurationChangedListener = 0;
                removeOnContextAvailableListener = 0;
                removeOnMultiWindowModeChangedListener = 0;
                removeOnNewIntentListener = 0;
                removeOnPictureInPictureModeChangedListener = 0;
                removeOnTrimMemoryListener = 0;
                resultCodeToString = 0;
                send = 0;
                setBackgroundResource = 0;
                setContentView = 0;
                setEnabled = 0;
                setEnabledChangedCallbackactivity_release = 0;
                setHasDecor = 0;
                setSessionToken2Bundle = 0;
                setSupportActionBar = 0;
                setSupportProgress = 0;
                setSupportProgressBarIndeterminate = 0;
                setSupportProgressBarIndeterminateVisibility = 0;
                setSupportProgressBarVisibility = 0;
                setTheme = 0;
                setupDialog = 0;
                size = 0;
                startActivityForResult = 0;
                startIntentSenderForResult = 0;
                startSupportActionMode = 0;
                superDispatchKeyEvent = 0;
                supportInvalidateOptionsMenu = 0;
                supportNavigateUpTo = 0;
                supportRequestWindowFeature = 0;
                supportShouldUpRecreateTask = 0;
                toBundle = 0;
                toKeyCode = 0;
                valueOf = 0;
                write = 0;
                writeToParcel = 0;
                // Runs after every scalar assignment and before any array assignment. While this
                // call executes, the scalars hold 0 and every int[] field of ResourceIds still
                // reads as null. No other holder in this file passes the number 6.
                StringTable.register(ResourceIds.class, 6);
                // 29 ascending entries, valid indexes 0 to 28. Indexes 3 through 8, holding
                // 2130968791 to 2130968796, reappear at indexes 5 through 10 of
                // invalidateOptionsMenu. The lists therefore overlap rather than split the numbers
                // between them, and the same number sits at a different position in each.
                values = new int[] { 2130968640, 2130968642, 2130968643, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968821, 2130968837, 2130968839, 2130968865, 2130968933, 2130968939, 2130968945, 2130968946, 2130968948, 2130968966, 2130968989, 2130969102, 2130969145, 2130969187, 2130969194, 2130969195, 2130969305, 2130969308, 2130969400, 2130969410 };
                // One entry, so only index 0 is valid. Its value 16842931 is also index 0 of
                // addOnContextAvailableListener.
                aa = new int[] { 16842931 };
                // Also a single entry; reading index 1 or higher throws
                // ArrayIndexOutOfBoundsException.
                isPlayable = new int[] { 16843071 };
                // A zero-length array, not null: .length is 0 and a loop over it runs no
                // iterations, but any index, including 0, throws ArrayIndexOutOfBoundsException.
                // getLong below is built the same way.
                toString = new int[0];
                // Six ascending entries. Five of them (2130968640, 2130968642, 2130968933,
                // 2130969308, 2130969410) also occur in values. 2130968763 occurs in no other
                // array of this class.
                isBrowsable = new int[] { 2130968640, 2130968642, 2130968763, 2130968933, 2130969308, 2130969410 };
                // Two entries, indexes 0 and 1. Like every array in this block it keeps strict
                // ascending order, here 2130968872 before 2130968968.
                getMediaDescription = new int[] { 2130968872, 2130968968 };
                // Eight entries. Its first, 16842994, is smaller than all the rest and is also
                // index 1 of setTitle. A position found in one array therefore says nothing about
                // where the same number sits in another.
                getTitle = new int[] { 16842994, 2130968682, 2130968683, 2130969089, 2130969090, 2130969142, 2130969274, 2130969275 };
                getLong = new int[0];
                // Four entries: one below 16843034, followed by three from 2130969291 upward.
                getString = new int[] { 16843033, 2130969291, 2130969398, 2130969399 };
                // Four entries. Its first value, 16843074, reappears at index 2 of getResultCode.
                RatingCompat = new int[] { 16843074, 2130969395, 2130969396, 2130969397 };
                // Seven entries, none above 16843667. Most arrays here instead mix these smaller
                // numbers with ones from 2130968578 upward, and where both kinds occur, ascending
                // order places the smaller ones first.
                getPercentRating = new int[] { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
                // 22 entries, indexes 0 to 21. Its values 2130968915, 2130968924, 2130969345 and
                // 2130969378 sit at indexes 16, 17, 20 and 21 here. They are also the last four
                // entries of ActionBarLayoutParams, at indexes 12 to 15 there.
                MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = new int[] { 16842804, 2130968634, 2130968635, 2130968636, 2130968637, 2130968638, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853, 2130968854, 2130968855, 2130968856, 2130968866, 2130968893, 2130968915, 2130968924, 2130969003, 2130969083, 2130969345, 2130969378 };
                // The longest array in the file, over a hundred entries, mostly in consecutive
                // runs such as 2130968578 through 2130968590. Inserting a value anywhere but the
                // end shifts the index of every later entry, so any code that reads this array by
                // fixed position must be checked against the new layout.
                setExtraBinder = new int[] { 16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617, 2130968633, 2130968660, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968685, 2130968686, 2130968722, 2130968728, 2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968780, 2130968804, 2130968834, 2130968835, 2130968836, 2130968840, 2130968842, 2130968858, 2130968859, 2130968861, 2130968862, 2130968863, 2130968945, 2130968961, 2130969085, 2130969086, 2130969087, 2130969088, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969163, 2130969164, 2130969165, 2130969186, 2130969188, 2130969211, 2130969220, 2130969221, 2130969222, 2130969248, 2130969259, 2130969260, 2130969261, 2130969283, 2130969284, 2130969312, 2130969356, 2130969357, 2130969358, 2130969359, 2130969361, 2130969362, 2130969363, 2130969364, 2130969373, 2130969374, 2130969412, 2130969413, 2130969414, 2130969415, 2130969445, 2130969459, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969465, 2130969466, 2130969467, 2130969468 };
                // A single entry, so only index 0 is valid.
                getState = new int[] { 2130968618 };
                // Four entries. Its first, 16843016, is one more than the first entry of
                // ComponentActivity, yet the two arrays share no value.
                getName = new int[] { 16843016, 2130968718, 2130968719, 2130968720 };
                ComponentActivity = new int[] { 16843015, 2130968680, 2130968687, 2130968688 };
                // Eight entries, all 2130968629 or above. Unlike getTitle, it has no leading
                // smaller values.
                addContentView = new int[] { 2130968629, 2130968630, 2130968646, 2130968768, 2130968852, 2130968928, 2130969282, 2130969391 };
                // Nine entries: five at or below 16843048, then four from 2130968839 upward.
                // 2130968839 is also index 11 of values.
                addMenuProvider = new int[] { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968839, 2130968841, 2130969114, 2130969270 };
                addOnContextAvailableListener = new int[] { 16842931, 16842996, 16842997, 16843137 };
                // Two consecutive numbers, 16843436 and 16843437, at indexes 0 and 1.
                getDefaultViewModelCreationExtras = new int[] { 16843436, 16843437 };
                // Six entries. The first five also occur in onActivityResult, but the last,
                // 16843232, does not, because onActivityResult goes from 16843231 straight to
                // 16843233.
                getViewModelStore = new int[] { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
                // 23 entries, valid indexes 0 to 22: thirteen at or below 16843375, then ten from
                // 2130968591 upward.
                onActivityResult = new int[] { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968612, 2130968621, 2130968790, 2130968954, 2130968955, 2130969149, 2130969269, 2130969416 };
                // Nine entries. It starts with 16842926, the same number that sits at index 1 of
                // setExtraBinder.
                reportFullyDrawn = new int[] { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969192, 2130969303 };
                // Three entries. Its first, 16843126, is also index 1 of
                // ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1.
                ComponentActivity5 = new int[] { 16843126, 16843465, 2130969157 };
                ComponentActivity4 = new int[] { 2130969294 };
                // Holds 2130969159 and 2130969162. The two numbers between them, 2130969160 and
                // 2130969161, are held by readFromParcel at indexes 2 and 3.
                getLifecycleRegistry = new int[] { 2130969159, 2130969162 };
                // 18 entries. Its first, 16842970, is also index 1 of readFromParcel.
                onBackPressedDispatcherlambda1 = new int[] { 16842970, 16843039, 16843296, 16843364, 2130968756, 2130968781, 2130968828, 2130968929, 2130968944, 2130968956, 2130969008, 2130969208, 2130969209, 2130969246, 2130969247, 2130969304, 2130969309, 2130969451 };
                // Five entries. Its last, 2130969187, also appears at index 22 of values and index
                // 17 of invalidateOptionsMenu.
                ViewTreeFullyDrawnReporterOwnerfindViewTreeFullyDrawnReporterOwner1 = new int[] { 16842930, 16843126, 16843131, 16843362, 2130969187 };
                // 14 entries, indexes 0 to 13: three below 16843075 and eleven from 2130969273
                // upward.
                getResultCode = new int[] { 16843044, 16843045, 16843074, 2130969273, 2130969285, 2130969310, 2130969311, 2130969313, 2130969392, 2130969393, 2130969394, 2130969420, 2130969421, 2130969422 };
                // 16 entries, indexes 0 to 15. Twelve of them are at or below 16844165, and the
                // last four match values found in
                // MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver.
                ActionBarLayoutParams = new int[] { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968915, 2130968924, 2130969345, 2130969378 };
                // 30 entries, indexes 0 to 29. Near the end it holds 2130969400 and then
                // 2130969402 to 2130969409, skipping 2130969401, which no array in this file
                // holds.
                invalidateOptionsMenu = new int[] { 16842927, 16843072, 2130968681, 2130968764, 2130968765, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130969102, 2130969103, 2130969109, 2130969115, 2130969143, 2130969144, 2130969187, 2130969305, 2130969306, 2130969307, 2130969400, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409 };
                // Five entries. Its first, 16842752, is the smallest number in any array in the
                // file.
                readFromParcel = new int[] { 16842752, 16842970, 2130969160, 2130969161, 2130969390 };
                AppCompatDialogFragment = new int[] { 16842964, 2130968644, 2130968645 };
                // The last statement of the block. Once it completes, ResourceIds is fully
                // initialized and no array field reads as null any more.
                setTitle = new int[] { 16842960, 16842994, 16842995 };
        }
    }
    
    /**
     * Holds only scalar ints, no arrays. AttrGroupD and AttrGroupE below build on exactly this set
     * of names, so adding or removing a name here does not carry over to them; each declares and
     * assigns its own copies.
     */
    public static final class AttrGroupF
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getExtras;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getRating;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getTitle;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int valueOf;
        /**
         * Same name as ResourceIds.values but a separate field of a different type, an int here
         * and an int[] there. Code that moves from one holder to the other must change how it
         * reads the field, and the compiler rejects a mismatch.
         */
        public static final int values;
        public static final int write;
        public static final int writeToParcel;
        
        /**
         * If the StringTable call below throws, only AttrGroupF fails to initialize. The other
         * holders do not reference it, so their initialization is unaffected.
         */
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaBrowserCompatSearchResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getExtras = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getRating = 0;
            getString = 0;
            getSubtitle = 0;
            getTitle = 0;
            getValue = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            writeToParcel = 0;
            // The last statement of the block; the number passed here, 15, belongs to this holder
            // alone.
            StringTable.register(AttrGroupF.class, 15);
        }
    }
    
    /**
     * The smallest holder: its single int field aa is assigned 0 and then the class is passed to
     * StringTable.register with 380.
     */
    public static final class AttrGroupB
    {
        public static final int aa;
        
        static
        {
            aa = 0;
            StringTable.register(AttrGroupB.class, 380);
        }
    }
    
    /**
     * Eight ints. Compared with IconAttrs further down, it also declares getCharacterSetECIByValue
     * and read, and lacks write.
     */
    public static final class AttrGroupAa
    {
        public static final int F;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        
        static
        {
            F = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            read = 0;
            valueOf = 0;
            values = 0;
            // Passes 295; like every holder, it assigns its fields before the call, so none is
            // unassigned when the class object is handed over.
            StringTable.register(AttrGroupAa.class, 295);
        }
    }
    
    /**
     * Fifteen ints. AttrGroupH declares the same names plus getFlags. AttrGroupG adds
     * describeContents, fromMediaItem, fromMediaItemList, getDescription and getMediaId on top of
     * AttrGroupH's set.
     */
    public static final class AttrGroupC
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getValue;
        public static final int onReceiveResult;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getValue = 0;
            onReceiveResult = 0;
            read = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            // Passes 57. This runs only when AttrGroupC itself is first used, not when AttrGroupH
            // or AttrGroupG, which share most of its names, are.
            StringTable.register(AttrGroupC.class, 57);
        }
    }
    
    /**
     * Declares the same ints as AttrGroupF plus getLong. Both are separate classes with separate
     * fields and separate StringTable calls.
     */
    public static final class AttrGroupD
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getExtras;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getRating;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getTitle;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeToParcel;
        
        /**
         * Assigns each of this holder's ints 0 in declaration order. Leaving out any one of them,
         * such as getLong, is a compile error, because the field is a blank final.
         */
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaBrowserCompatSearchResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getExtras = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getRating = 0;
            getString = 0;
            getSubtitle = 0;
            getTitle = 0;
            getValue = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            writeToParcel = 0;
            // Passes 52 after every field of AttrGroupD has been assigned.
            StringTable.register(AttrGroupD.class, 52);
        }
    }
    
    /**
     * Declares AttrGroupD's ints plus fromRating, getText, newHeartRating and size, making it the
     * largest scalar-only holder in the file.
     */
    public static final class AttrGroupE
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int fromRating;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getExtras;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getRating;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getText;
        public static final int getTitle;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int newHeartRating;
        public static final int onReceiveResult;
        public static final int read;
        public static final int size;
        public static final int toString;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeToParcel;
        
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaBrowserCompatSearchResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            fromRating = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getExtras = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getRating = 0;
            getString = 0;
            getSubtitle = 0;
            getText = 0;
            getTitle = 0;
            getValue = 0;
            isBrowsable = 0;
            isPlayable = 0;
            newHeartRating = 0;
            onReceiveResult = 0;
            read = 0;
            size = 0;
            toString = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            writeToParcel = 0;
            // Passes 37. Its placement as the final statement means the class object is handed
            // over only after all of its fields are assigned.
            StringTable.register(AttrGroupE.class, 37);
        }
    }
    
    /**
     * Declares AttrGroupH's ints plus describeContents, fromMediaItem, fromMediaItemList,
     * getDescription, getMediaId and isBrowsable.
     */
    public static final class AttrGroupG
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int describeContents;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getFlags;
        public static final int getMediaId;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            describeContents = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getFlags = 0;
            getMediaId = 0;
            getValue = 0;
            isBrowsable = 0;
            onReceiveResult = 0;
            read = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            // Passes 74 after all of its ints are assigned.
            StringTable.register(AttrGroupG.class, 74);
        }
    }
    
    /**
     * AttrGroupC's set plus getFlags.
     */
    public static final class AttrGroupH
    {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getFlags;
        public static final int getValue;
        public static final int onReceiveResult;
        public static final int read;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        
        static
        {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getFlags = 0;
            getValue = 0;
            onReceiveResult = 0;
            read = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            // Passes 183.
            StringTable.register(AttrGroupH.class, 183);
        }
    }
    
    /**
     * Five ints. ItemAttrs below declares the same names except aa and values.
     */
    public static final class AttrGroupI
    {
        public static final int F;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;
        public static final int values;
        
        static
        {
            F = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            values = 0;
            // Passes 246; it is the last holder in the file to use register rather than
            // loadFields.
            StringTable.register(AttrGroupI.class, 246);
        }
    }


    /**
     * From here on the holders call StringTable.loadFields rather than register, with the same
     * shape of arguments: the class object, then an int. These are distinct methods, so moving a
     * holder from one to the other changes which code runs during its initialization.
     */
    public static final class ItemAttrs {
        public static final int F;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;

        static {
            F = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            // Passes 448, the largest number handed to either StringTable method in this file.
            StringTable.loadFields(ItemAttrs.class, 448);
        }
    }

    /**
     * Two ints, ItemAttrs' set without valueOf.
     */
    public static final class LayoutAttrs {
        public static final int F;
        public static final int getCharacterSetECIByName;

        static {
            F = 0;
            getCharacterSetECIByName = 0;
            // Passes 257 after both fields are assigned.
            StringTable.loadFields(LayoutAttrs.class, 257);
        }
    }

    /**
     * Two ints. It is the only holder here that declares none of F, aa or
     * getCharacterSetECIByName.
     */
    public static final class ExtraAttrs {
        public static final int valueOf;
        public static final int values;

        static {
            valueOf = 0;
            values = 0;
            // Passes 256, one less than LayoutAttrs passes; each holder still gives a number no
            // other holder uses.
            StringTable.loadFields(ExtraAttrs.class, 256);
        }
    }

    /**
     * Three ints: AttrGroupI's set without F and values.
     */
    public static final class CardAttrs {
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;

        static {
            aa = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            // Passes 310 after its three assignments.
            StringTable.loadFields(CardAttrs.class, 310);
        }
    }

    /**
     * Declares AttrGroupD's ints plus getText. Unlike AttrGroupD, it is handed to loadFields
     * rather than register.
     */
    public static final class ArrayAttrs {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaBrowserCompatSearchResultReceiver;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getExtras;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaMetadata;
        public static final int getMediaUri;
        public static final int getRating;
        public static final int getString;
        public static final int getSubtitle;
        public static final int getText;
        public static final int getTitle;
        public static final int getValue;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int valueOf;
        public static final int values;
        public static final int write;
        public static final int writeToParcel;

        static {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaBrowserCompatSearchResultReceiver = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getExtras = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaMetadata = 0;
            getMediaUri = 0;
            getRating = 0;
            getString = 0;
            getSubtitle = 0;
            getText = 0;
            getTitle = 0;
            getValue = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            writeToParcel = 0;
            // Passes 34. All 45 fields above are assigned before this call.
            StringTable.loadFields(ArrayAttrs.class, 34);
        }
    }

    /**
     * Seven ints. It overlaps AttrGroupAa but has write where that holder has
     * getCharacterSetECIByValue and read.
     */
    public static final class IconAttrs {
        public static final int F;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int getCharacterSetECIByName;
        public static final int valueOf;
        public static final int values;
        public static final int write;

        static {
            F = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            getCharacterSetECIByName = 0;
            valueOf = 0;
            values = 0;
            write = 0;
            // Passes 79 once its seven ints are set.
            StringTable.loadFields(IconAttrs.class, 79);
        }
    }

    /**
     * Like ResourceIds, it mixes 36 scalar ints with six int[] fields. Names that are ints in the
     * other holders, such as valueOf, values, getValue, write,
     * MediaBrowserCompatSearchResultReceiver and getExtras, are arrays here, so code that reads
     * them from ArrayAttrs cannot read them the same way here.
     */
    public static final class ButtonAttrs {
        public static final int F;
        public static final int IconCompatParcelizer;
        public static final int MediaBrowserCompatCustomActionResultReceiver;
        public static final int MediaBrowserCompatItemReceiver;
        public static final int MediaBrowserCompatMediaItem;
        public static final int MediaDescriptionCompat;
        public static final int MediaMetadataCompat;
        public static final int RemoteActionCompatParcelizer;
        public static final int aa;
        public static final int containsKey;
        public static final int describeContents;
        public static final int fromMediaDescription;
        public static final int fromMediaItem;
        public static final int fromMediaItemList;
        public static final int fromMediaMetadata;
        public static final int getBitmap;
        public static final int getBundle;
        public static final int getCharacterSetECIByName;
        public static final int getCharacterSetECIByValue;
        public static final int getDescription;
        public static final int getFlags;
        public static final int getIconBitmap;
        public static final int getIconUri;
        public static final int getLong;
        public static final int getMediaDescription;
        public static final int getMediaId;
        public static final int getMediaUri;
        public static final int getSubtitle;
        public static final int getText;
        public static final int getTitle;
        public static final int isBrowsable;
        public static final int isPlayable;
        public static final int onReceiveResult;
        public static final int read;
        public static final int toString;
        public static final int writeToParcel;
        /**
         * These six arrays are assigned only after loadFields returns, so during that call each of
         * them still reads as null.
         */
        public static final int[] valueOf;
        public static final int[] values;
        public static final int[] getValue;
        public static final int[] write;
        public static final int[] MediaBrowserCompatSearchResultReceiver;
        public static final int[] getExtras;

        static {
            F = 0;
            IconCompatParcelizer = 0;
            MediaBrowserCompatCustomActionResultReceiver = 0;
            MediaBrowserCompatItemReceiver = 0;
            MediaBrowserCompatMediaItem = 0;
            MediaDescriptionCompat = 0;
            MediaMetadataCompat = 0;
            RemoteActionCompatParcelizer = 0;
            aa = 0;
            containsKey = 0;
            describeContents = 0;
            fromMediaDescription = 0;
            fromMediaItem = 0;
            fromMediaItemList = 0;
            fromMediaMetadata = 0;
            getBitmap = 0;
            getBundle = 0;
            getCharacterSetECIByName = 0;
            getCharacterSetECIByValue = 0;
            getDescription = 0;
            getFlags = 0;
            getIconBitmap = 0;
            getIconUri = 0;
            getLong = 0;
            getMediaDescription = 0;
            getMediaId = 0;
            getMediaUri = 0;
            getSubtitle = 0;
            getText = 0;
            getTitle = 0;
            isBrowsable = 0;
            isPlayable = 0;
            onReceiveResult = 0;
            read = 0;
            toString = 0;
            writeToParcel = 0;
            // Passes 38, after the 36 scalar assignments and before the first array is created.
            StringTable.loadFields(ButtonAttrs.class, 38);
            // Two entries, 2130969210 and 2130969268, at indexes 0 and 1.
            valueOf = new int[]{2130969210, 2130969268};
            // Five ascending entries. Its first, 16843173, is also index 0 of getExtras, while the
            // rest appear in no other array here.
            values = new int[]{16843173, 16843551, 16844359, 2130968620, 2130968997};
            // Seven consecutive numbers, 2130968916 through 2130968922, at indexes 0 to 6.
            getValue = new int[]{2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922};
            // Ten entries, indexes 0 to 9. 2130968924 also appears in
            // ResourceIds.ActionBarLayoutParams; equal numbers in different holders are simply
            // equal ints, and the arrays themselves are separate objects.
            write = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968914, 2130968923, 2130968924,
                    2130968925, 2130969431};
            // Twelve entries at indexes 0 to 11, all at or below 16844051.
            MediaBrowserCompatSearchResultReceiver = new int[]{16843165, 16843166, 16843169, 16843170, 16843171,
                    16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            // The last statement of the block. Once it completes, ButtonAttrs is fully initialized
            // and none of its six arrays reads as null.
            getExtras = new int[]{16843173, 16844052};
        }
    }
}

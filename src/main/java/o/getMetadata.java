/*
 * Maps a requested type to an adapter. create returns null unless levelStartEvent.settings.mode is
 * 136. It then compares sessionEventMetadata.rawType with a fixed series of types and returns a
 * new adapter for the first match, or null when nothing matches. Every adapter receives the same
 * levelStartEvent and the same two static event objects. Two of the checks accept subtypes through
 * isAssignableFrom; all the others need the exact class.
 */
package o;

import com.solrotro.pfm.model.Psd2LoginModel;
import com.solrotro.pfm.output.GTTokenActivationOutput;
import com.solrotro.webroot.WebrootHelper;
import com.obdator.engine.DefinitionCategoryEnum;
import com.obdator.engine.DefinitionMetadata;
import com.obdator.engine.MalwareFoundItem;
import com.obdator.engine.MalwareFoundItemFile;
import com.obdator.engine.MalwareFoundType;
import com.obdator.engine.common.license.ApiModels;

import io.customer.messaginginapp.gist.data.model.Message;
import io.customer.messaginginapp.gist.presentation.engine.EngineWebEvent;
import io.customer.messaginginapp.gist.presentation.engine.EngineWebMessage;

public final class getMetadata implements RatingEvent {
    /**
     * Shared by every adapter this factory creates; it is built once, when the class loads.
     */
    private static final ShareEvent shareEvent = new ShareEvent();
    private static final SignUpEvent signUpEvent = new SignUpEvent();

    // Each check skips to the next one when a type is missing at runtime (NoClassDefFoundError).
    @Override
    public final <T> putRating<T> create(LevelStartEvent levelStartEvent, SessionEventMetadata<T> sessionEventMetadata) {
        // Any other mode returns null at once, before any type check runs. Example: mode 136 with
        // a rawType of Message.class gets past the earlier checks and returns
        // ManifestInitializationParameters.
        if (levelStartEvent.settings.mode != 136) {
            return null;
        }
        // matches holds the result of each of the two subtype checks; rawType holds the value read
        // for each exact comparison.
        boolean matches;
        Class<?> rawType;
        try {
            // Subtype check: DefinitionCategoryEnum and any type assignable to it get DummyOutput,
            // ahead of every exact-class check below.
            matches = DefinitionCategoryEnum.class.isAssignableFrom(sessionEventMetadata.rawType);
        } catch (NoClassDefFoundError e) {
            matches = false;
        }
        if (matches) {
            // Every adapter constructor takes the factory context first and then the two shared
            // events, always in the same order.
            return new DummyOutput(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            // rawType is read again before each comparison. A failed read sets only that check's
            // value to null, which equals none of the classes, so the chain moves on.
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // Exact match only: a subclass of WebrootHelper.ScanResult does not reach this adapter.
        if (rawType == WebrootHelper.ScanResult.class) {
            return new GeneratedMessageLiteMethodToInvoke(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        // The exact checks use ==, so their order among themselves does not change which adapter
        // is chosen. Position matters only for the two isAssignableFrom checks.
        if (rawType == getTreeDepth.class) {
            return new endsWith(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == DefinitionMetadata.class) {
            return new getDummyResponse(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == GTTokenActivationOutput.class) {
            return new peekCachedHashCode(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == Message.class) {
            return new ManifestInitializationParameters(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == Psd2LoginModel.class) {
            return new newInput(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == MalwareFoundItem.class) {
            return new setDummyResponse(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == ApiModels.ErrorInfo.class) {
            return new CustomOkButtonCustomIconOkImageTypeEnum(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == EngineWebEvent.class) {
            return new TransactionHelpPageInitializationParameters(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == iterator.class) {
            return new isValidUtf8(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == newCodedInput.class) {
            return new partialHash(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == ApiModels.RequestParams.class) {
            return new SingleAccountInfo(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == EngineWebMessage.class) {
            return new PublicPageActivityInitializationParameters(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == isEmpty.class) {
            return new internalByteAt(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            // Second subtype check. Because it comes after the exact checks above, a type matched
            // by one of those gets that adapter, even if it is assignable to MalwareFoundType.
            matches = MalwareFoundType.class.isAssignableFrom(sessionEventMetadata.rawType);
        } catch (NoClassDefFoundError e) {
            matches = false;
        }
        if (matches) {
            return new MalwareFoundTypeAdapter(levelStartEvent, signUpEvent, shareEvent);
        }
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            rawType = null;
        }
        if (rawType == WebrootHelper.Models.RecognitionResult.class) {
            return new GeneratedMessageLiteSerializedForm(levelStartEvent, signUpEvent, shareEvent);
        }
        // Unlike the earlier reads, a failure here returns null directly, because no check
        // follows.
        try {
            rawType = sessionEventMetadata.rawType;
        } catch (NoClassDefFoundError e) {
            return null;
        }
        // Last exact check: MalwareFoundItemFile gets setReturnCode, and any other type ends in
        // null.
        if (rawType != MalwareFoundItemFile.class) {
            return null;
        }
        return new setReturnCode(levelStartEvent, signUpEvent, shareEvent);
    }
}

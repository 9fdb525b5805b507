/*
 * Builds a change-password form with old, new and repeat fields, adds validation rules to each,
 * and submits the request through ActivityNavigator. createContentView inflates the layout and
 * stores the three inputs in fields, which onSubmit later reads, so it must run first. Rules are
 * appended to each field's validators list: the old field gets required and length, the new field
 * gets required, length, distinct-from-old and character-set, and the repeat field gets required,
 * length, matching-new and character-set. When the server output comes back, onOutputsReceived
 * copies a customer flag into the shared SessionManager session.
 */
package com.solrotro.pfm.activity;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.widget.SimpleInputView;
import com.solrotro.pfm.activity.base.BaseTransactionActivity;
import com.solrotro.pfm.input.ChangePasswordMobileInput;
import com.solrotro.pfm.output.profile.ChangePasswordMobileOutputBean;
import com.garantibank.cepsubesiro.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import hooks.android.StringTable;

import o.CharacterSetValidator;
import o.LengthRangeValidator;
import support.RequiredValidator;
import o.MatchingInputsValidator;
import o.DistinctInputsValidator;
import o.ActivityNavigator;
import core.SessionManager;
import o.run;
import common.EventTracker;

public class ChangePasswordActivity extends BaseTransactionActivity {
    /**
     * These view fields are null until createContentView has run.
     */
    private SimpleInputView oldPasswordInput;
    private SimpleInputView newPasswordInput;
    private SimpleInputView repeatPasswordInput;
    private ViewGroup contentView;

    @Override
    public final View createContentView() {
        LayoutInflater mInflater = LayoutInflater.from(this);
        contentView = (ViewGroup) mInflater.inflate(R.layout.activity_content_change_password, null);

        oldPasswordInput = (SimpleInputView) contentView.findViewById(R.id.pin_entry_old);
        newPasswordInput = (SimpleInputView) contentView.findViewById(R.id.pin_entry_new_1);
        repeatPasswordInput = (SimpleInputView) contentView.findViewById(R.id.pin_entry_new_2);

        // Keyboard focus moves from old to new to repeat; the repeat field sets no next focus.
        oldPasswordInput.setNextFocusDownId(R.id.pin_entry_new_1);
        newPasswordInput.setNextFocusDownId(R.id.pin_entry_new_2);

        String emptyOldPasswordError = getResources().getString(R.string.change_password_please_enter_password);
        String emptyNewPasswordError = getResources().getString(R.string.change_password_enter_new_password);
        String emptyRepeatPasswordError = getResources().getString(R.string.change_password_reentered_new_password_must_not_be_empty);

        RequiredValidator oldRequired = new RequiredValidator(emptyOldPasswordError);
        // A freshly inflated input may have a null validators list, so each add first creates the
        // list if needed; the same guard is repeated before every add in this class.
        if (oldPasswordInput.validators == null) {
            oldPasswordInput.validators = new ArrayList<>();
        }
        oldPasswordInput.validators.add(oldRequired);
        RequiredValidator newRequired = new RequiredValidator(emptyNewPasswordError);
        if (newPasswordInput.validators == null) {
            newPasswordInput.validators = new ArrayList<>();
        }
        newPasswordInput.validators.add(newRequired);
        RequiredValidator repeatRequired = new RequiredValidator(emptyRepeatPasswordError);
        if (repeatPasswordInput.validators == null) {
            repeatPasswordInput.validators = new ArrayList<>();
        }
        repeatPasswordInput.validators.add(repeatRequired);

        // isOld only chooses the error message; all three fields get the same input type,
        // 8-character cap and 6–8 length rule.
        setupPasswordInput(oldPasswordInput, true);
        setupPasswordInput(newPasswordInput, false);
        setupPasswordInput(repeatPasswordInput, false);

        //Method for new password equals with reentered new password
        String notEqualErrorMessage = getResources().getString(R.string.change_password_reentered_password_must_be_same);
        // Checks that the repeat field matches the new field; it holds both views through
        // WeakReferences and is attached to the repeat field only.
        MatchingInputsValidator sameAsNewPasswordValidation = new MatchingInputsValidator(notEqualErrorMessage, new WeakReference<>(newPasswordInput), new WeakReference<>(repeatPasswordInput));
        if (repeatPasswordInput.validators == null) {
            repeatPasswordInput.validators = new ArrayList<>();
        }
        repeatPasswordInput.validators.add(sameAsNewPasswordValidation);

        //Method for old password and new password must be different
        String notDifferentMessage = getResources().getString(R.string.change_password_new_password_and_old_password_must_be_different);
        // Checks that the new password differs from the old one, and is attached to the new field,
        // so the error shows there.
        DistinctInputsValidator differentFromOldPassword = new DistinctInputsValidator(notDifferentMessage, new WeakReference<>(oldPasswordInput), new WeakReference<>(newPasswordInput));
        if (newPasswordInput.validators == null) {
            newPasswordInput.validators = new ArrayList<>();
        }
        newPasswordInput.validators.add(differentFromOldPassword);

        //rules
        addCriteriaRule(newPasswordInput);
        // The character-set rule applies to the new and repeat fields, never to the old password.
        addCriteriaRule(repeatPasswordInput);

        return contentView;
    }

    @Override
    public final void onSubmit() {
        super.onSubmit();

        // The request is built from the current text of the fields, read when the user submits.
        ChangePasswordMobileInput input = new ChangePasswordMobileInput();
        input.yeniParola = newPasswordInput.getValueText();
        input.yeniParolaTekrar = newPasswordInput.getValueText();
        input.eskiParola = oldPasswordInput.getValueText();

        // Records a tracking event named by a StringTable entry before the request is sent.
        EventTracker.track(StringTable.get(454));

        // The request goes to the complete page with run.read as its transaction key and no detail
        // data.
        new ActivityNavigator(new WeakReference<>(this)).navigateToCompletePage(run.read, input, null);
    }

    @Override
    public final void onOutputsReceived(final BaseOutputBean o, final BaseOutputBean detailPageData) {
        ChangePasswordMobileOutputBean output = (ChangePasswordMobileOutputBean) o;
        // The session is the shared SessionManager singleton, so this flag is seen by every later
        // screen that reads it.
        SessionManager.getInstance().session.internetSubeCustomer = output.internetSubeCustomerCheck;
    }

    /**
     * Sets up the keyboard, masking and length limit for one password field; the setup is the same
     * for every field, and only the length error message depends on isOld.
     */
    private void setupPasswordInput(SimpleInputView inputView, boolean isOld) {
        String errorMessage;
        if (isOld) {
            errorMessage = getResources().getString(R.string.change_old_password_password_length_must_be_six_and_eight);
        } else {
            errorMessage = getResources().getString(R.string.change_password_password_length_must_be_six_and_eight);
        }

        // The visible-password variation keeps the keyboard free of suggestions, and the
        // transformation set below then hides the typed characters as dots.
        inputView.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // The cap of 8 matches the validator's upper bound, so only too-short entries (1 to 5
        // characters) can fail the length rule; an empty field is left to the required rule.
        inputView.setMaxLength(8);

        inputView.setTransformationMethod(PasswordTransformationMethod.getInstance());

        LengthRangeValidator lengthValidator = new LengthRangeValidator(6, 8, errorMessage);
        if (inputView.validators == null) {
            inputView.validators = new ArrayList<>();
        }
        inputView.validators.add(lengthValidator);
    }

    private void addCriteriaRule(SimpleInputView criteriaInput) {
        String password_criteria_confirmation = getResources().getString(R.string.change_password_criteria_confirmation);
        CharacterSetValidator criteriaValidator = new CharacterSetValidator(password_criteria_confirmation);
        if (criteriaInput.validators == null) {
            criteriaInput.validators = new ArrayList<>();
        }
        criteriaInput.validators.add(criteriaValidator);
    }

    @Override
    public final String getDescription() {
        // The action description shown for this transaction is the save text.
        return getResources().getString(R.string._save);
    }

    public final int getViewIdForContentFocusRequest() {
        return 84;
    }
}

package com.solrotro.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class DescriptionMessageInputViewTest {

    private AppCompatActivity activity;
    private DescriptionMessageInputView field;

    @Before
    public void showField() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        field = new DescriptionMessageInputView(activity);
        activity.setContentView(field);
    }

    @Test
    public void anEmptyDescriptionIsRefusedUntilTextIsEntered() {
        assertFalse(field.validate());
        assertTrue(field.isErrorShown());
        assertEquals(activity.getString(ResourceIds.StringIds.requiredFieldError), field.errorText.getText().toString());

        field.getEditText().setText("rent");
        assertTrue(field.validate());
        assertFalse(field.isErrorShown());
    }

    @Test
    public void textPastedAtTheStartOfAFullDescriptionIsRefused() {
        field.setMaxLength(4);
        field.getEditText().setText("rent");
        field.getEditText().getText().insert(0, "May");
        String text = field.getEditText().getText().toString();
        assertTrue(text, text.endsWith("rent") && !text.contains("May"));
    }

    @Test
    public void aFieldMarkedNotValidatablePassesEmptyButStillReportsInvalid() {
        field.setIsValidatableComponent(false);
        assertTrue(field.validate());
        assertFalse(field.isErrorShown());
        assertFalse(field.isValid());
    }
}

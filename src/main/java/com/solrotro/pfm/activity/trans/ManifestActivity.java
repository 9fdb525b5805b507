/*
 * Shows a titled page whose body is HTML text taken from the initialization parameters.
 * onOutputsReceived stores the title in a static field and the body text in an instance field;
 * getTitleText falls back to a string resource when the title is null or equals a table string,
 * and createContentView renders the body with Html.fromHtml.
 */
package com.solrotro.pfm.activity.trans;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.ManifestInitializationParameters;
import com.solrotro.android.widget.GBTextView;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public class ManifestActivity extends BaseAppStepActivity
{
    /**
     * Static, so the title is shared by every instance and persists after the activity ends; a new
     * instance shows the previous title until its own outputs arrive.
     */
    public static String activityTitle;
    private GBTextView emptyTextView;
    ViewGroup contentContainer;
    private String contentText;
    
    public ManifestActivity() {
        // Default body text, used if no outputs are received.
        this.contentText = StringTable.get(288);
    }
    
    @Override
    public final void onOutputsReceived(final BaseOutputBean baseOutputBean, final BaseOutputBean baseOutputBean2) {
        super.onOutputsReceived(baseOutputBean, baseOutputBean2);
        // Assumes the second output is ManifestInitializationParameters; another type throws
        // ClassCastException.
        final ManifestInitializationParameters manifestInitializationParameters = (ManifestInitializationParameters)baseOutputBean2;
        ManifestActivity.activityTitle = manifestInitializationParameters.activityTitle;
        this.contentText = manifestInitializationParameters.contentText;
    }
    
    @Override
    public final String getTitleText() {
        final String activityTitle = ManifestActivity.activityTitle;
        String s;
        if (activityTitle == null || activityTitle.equals(StringTable.get(289))) {
            s = this.getResources().getString(R.string.stocks_manifest_title);
        }
        else {
            s = ManifestActivity.activityTitle;
        }
        return s;
    }
    
    @Override
    public final View createContentView() {
        // Inflated with a null parent, so the root's layout parameters from the XML are not
        // applied.
        this.contentContainer = (ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_content_stock_manifest, null);
        (this.emptyTextView = (GBTextView)this.contentContainer.findViewById(R.id.information_empty_text_view)).setText(Html.fromHtml(this.contentText));
        return this.contentContainer;
    }
    
    static {
        // Runs once when the class is loaded, registering it with StringTable under 425.
        StringTable.register(ManifestActivity.class, 425);
    }
}

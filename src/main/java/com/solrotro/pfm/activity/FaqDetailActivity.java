/*
 * Shows one faq entry in a WebView and steps through the entries with two menu options.
 * onOutputsReceived reads the start position and the faqContents and faqTitles arrays.
 * createContentView adds the menu options and calls loadContent. onMenuOptionSelected moves
 * position by one within bounds and reloads. loadContent needs the arrays and position that
 * onOutputsReceived sets.
 */
package com.solrotro.pfm.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.common.pageinitializationparameters.FAQDetailPageInitializationParameters;
import com.solrotro.pfm.activity.base.BaseAppStepActivity;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public class FaqDetailActivity extends BaseAppStepActivity {

    private String[] contents;

    private String[] titles;

    private WebView webView;

    private int position;

    @Override
    public final void onOutputsReceived(BaseOutputBean pageOutput,
            BaseOutputBean initialBackgroundServicesOutput) {
        super.onOutputsReceived(pageOutput, initialBackgroundServicesOutput);
        position = (((FAQDetailPageInitializationParameters) pageOutput).position);
        contents = getResources().getStringArray(R.array.faqContents);
        titles = getResources().getStringArray(R.array.faqTitles);
    }

    @Override
    public final View createContentView() {
        View mainView = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.transaction_quick_help_layout, null);
        addMenuOption(R.drawable.transaction_quick_help_button, StringTable.get(12720));
        addMenuOption(R.drawable.transaction_help_button, StringTable.get(12721));
        webView = ((WebView) mainView.findViewById(R.id.transaction_help_content));
        webView.setWebViewClient(new WebViewClient());
        loadContent();
        return mainView;
    }

    private void loadContent() {
        // Both arrays are indexed by the same position, so they must line up; a position beyond
        // either array throws.
        String title = titles[position];
        String content = contents[position];
        // The page is the title and content joined between fixed StringTable pieces, then wrapped
        // in an outer pair.
        String script = StringTable.get(12714) + title + StringTable.get(12715) + content;
        String html = StringTable.get(12716) + script + StringTable.get(12717);
        // The base and history urls are null; the mime type and encoding come from StringTable
        // entries.
        webView.loadDataWithBaseURL(null, html, StringTable.get(12718), StringTable.get(12719), null);
    }

    @Override
    public final void onMenuOptionSelected(String menuId) {
        super.onMenuOptionSelected(menuId);
        if (StringTable.get(12722).equals(menuId)) {
            // Stops at the first entry instead of wrapping around.
            if (position != 0) {
                position--;
                loadContent();
            }
        } else if (StringTable.get(12723).equals(menuId)) {
            // The bound is contents.length - 1, so titles must have at least as many entries as
            // contents.
            if (position != contents.length - 1) {
                position++;
                loadContent();
            }
        }
    }
}

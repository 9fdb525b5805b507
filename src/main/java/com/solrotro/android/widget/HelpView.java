/*
 * Shows one of several help texts in a WebView inflated from a layout. The constructor's helpType
 * picks the text. buildHelpText wraps a string resource between a StringTable prefix and a shared
 * suffix, and initLayout loads the result with loadDataWithBaseURL. Type 1 alone has its resource
 * formatted with two extra StringTable arguments and uses its own prefix.
 */
package com.solrotro.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.solrotro.pfm.application.PfmApplication;
import com.garantibank.cepsubesiro.R;

import hooks.android.StringTable;

public class HelpView extends LinearLayout {
   /**
    * Kept so that buildHelpText can read resources through it for every type except 1.
    */
   private Context context;

   public HelpView(Context context, int helpType) {
      super(context);
      this.context = context;
      this.initLayout(context, helpType);
   }

   public HelpView(Context context, AttributeSet attrs, int helpType) {
      super(context);
      this.context = context;
      this.initLayout(context, helpType);
   }

   private void initLayout(Context context, int helpType) {
      inflate(context, R.layout.transaction_quick_help_layout, this);
      WebView webView = (WebView)this.findViewById(R.id.transaction_help_content);
      // With a plain WebViewClient installed, links are loaded inside this WebView instead of
      // being handed to another app.
      webView.setWebViewClient(new WebViewClient());
      String html = this.buildHelpText(helpType);
      // The null history URL means no history entry URL is recorded for the loaded data.
      webView.loadDataWithBaseURL(StringTable.get(14300), html, StringTable.get(14301), StringTable.get(14302), (String)null);
   }

   private String buildHelpText(int helpType) {
      String suffix = StringTable.get(14295);
      if (helpType == 1) {
         PfmApplication.getInstance();
         String content = String.format(this.getResources().getString(R.string.help_content_1), StringTable.get(14296), StringTable.get(14297));
         StringBuilder builder = new StringBuilder(StringTable.get(14298));
         builder.append(content);
         builder.append(suffix);
         return builder.toString();
      } else {
         // Starts at content 2, so type 2 and any value outside 1 to 6, such as 0 or 7, show that
         // text. For example, helpType 5 fails the 2, 3 and 4 checks and picks content 5.
         int contentId = R.string.help_content_2;
         if (helpType != 2) {
            if (helpType != 3) {
               if (helpType != 4) {
                  if (helpType != 5) {
                     if (helpType == 6) {
                        contentId = R.string.help_content_6;
                     }
                  } else {
                     contentId = R.string.help_content_5;
                  }
               } else {
                  contentId = R.string.help_content_4;
               }
            } else {
               contentId = R.string.help_content_3;
            }
         }

         String content = this.context.getResources().getString(contentId);
         StringBuilder builder = new StringBuilder(StringTable.get(14299));
         builder.append(content);
         builder.append(suffix);
         return builder.toString();
      }
   }
}

/*
 * Landing-page data: the user customer name, whether corporate and personal options are shown, a
 * list of defined actions, and an integer token result code.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;

public class LandingPageMobileTabletOutput extends BaseGsonOutput
{
    public String userCustomerName;
    public boolean showCorporate;
    public boolean showPersonal;
    public String[] definedActions;
    public int tokenResultAction;
    
    /**
     * Both visibility flags start true, so a new instance shows both types until one is set false.
     */
    public LandingPageMobileTabletOutput() {
        this.showCorporate = true;
        this.showPersonal = true;
    }
}

package com.solrotro.pfm.output.investments.stock.nw;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import o.Selectable;

/**
 * Selection state lives only in isSelected, and the public field and the Selectable methods read
 * and write the same value.
 */
public class InvestmentAccountsNwMobileOutput extends BaseGsonOutput implements Selectable {

	/**
	 * Account numbers differ in type: accountNum and gbStockAcntNum are BigDecimal, while
	 * stockAcntNum is a String.
	 */
	public BigDecimal accountNum;
	public String     sharedAccCode;
	public String     docCompCode;
	public String     docCompDate;
	public boolean    isSelected;
	public BigDecimal unitNum;
	public String     unitName;
	public String     nickNameText;
	public String     statusCode;
	public BigDecimal totalLimitAmount;
	public BigDecimal availableBalanceAmount;
	public String     currCode;
	public String     stockAcntNum;
	public BigDecimal gbStockAcntNum;
	public String     itemValue;
	public String     mkkStatusCode;
	public String     precautionType;
	/**
	 * missingAggrementMsg and missingAggrementFlag are separate fields, and nothing here keeps
	 * them in step.
	 */
	public String     missingAggrementMsg;
	public boolean    missingAggrementFlag;
	public String     riskDocInd;
	public String	  warrantDocInd;
	public String     sipAuthorityInd;    	//Sipariş Verme/Emir Gönderme Yetkisi
	public String     gipAuthorityInd;       //Gerçek/Tüzelkişilere Ait Hesap Açma Yetkisi
	public String     bGroupAuthorityInd;	  //B Grubu Anlaşmalı Kurumlardan Menkul Kıymet Alış Yetkisi
	public String     cGroupAuthorityInd;    //C Grubu Anlaşmalı Kurumlardan Menkul Kıymet Alış Yetkisi
	public String     dGroupAuthorityInd;    //D Grubu Anlaşmalı Kurumlardan Menkul Kıymet Alış Yetkisi

	@Override
	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public boolean isSelected() {
		return isSelected;
	}

}

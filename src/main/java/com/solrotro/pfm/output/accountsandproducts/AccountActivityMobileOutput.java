/*
 * Holds a single account activity row as plain public fields. It keeps raw values such as amount,
 * balance and date alongside their formatted text, plus a flag for whether the transaction can be
 * redone.
 */
package com.solrotro.pfm.output.accountsandproducts;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AccountActivityMobileOutput extends BaseGsonOutput {
   public BigDecimal accountNumber;
   public BigDecimal amount;
   public BigDecimal balance;
   public BigDecimal branchNumber;
   public String cicsTransId;
   public String creatorUserId;
   public String creditOrDebtor;
   public BigDecimal date;
   public String description;
   public String documentId;
   public String empty;
   public String formattedAmount;
   public String itemValue;
   public String referenceId;
   public String tagCode;
   public String tagExplanation;
   public String formattedDate;
   public String instanceId;
   public boolean canRedoTransaction;
}

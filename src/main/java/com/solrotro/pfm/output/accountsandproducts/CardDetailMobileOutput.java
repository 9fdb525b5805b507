/*
 * Holds the full detail of one card as a single Parcelable: identity and status flags, statement
 * and payment dates, payment week, type and rate choices, and payment accounts and branch texts
 * per currency (TL, USD, EUR). It also carries gift totals, email options and a selected card.
 * writeToParcel writes the base-class state and then every field in a fixed sequence that does not
 * follow declaration order. The protected Parcel constructor, reached through CREATOR, reads the
 * exact same sequence. Nested data travels three ways: generic lists through writeList/readList,
 * the gift list as a typed list, and single objects through writeParcelable.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.ComboOutputData;

import java.util.ArrayList;
import java.util.List;

public class CardDetailMobileOutput extends BaseGsonOutput implements Parcelable {

    /**
     * These seven flags get an explicit false in both constructors. In the Parcel constructor,
     * each one is then overwritten by its own value read later in the sequence.
     */
    public boolean canChangeExtreAddress;
    public boolean hasGift;
    public boolean amex;
    public boolean gold;
    public boolean shopAndMiles;
    public boolean bonusOrMoney;
    public boolean emailCampChangeable;

    /**
     * The fields from here through email are written and read as one contiguous block. Strings go
     * through writeString, which allows null, and booleans are stored as single bytes.
     */
    public String virtualCardFlag;
    public String cardNum;
    public String expireDate;
    public String cvv2;
    public boolean alterSecurityStatus;
    public boolean motoStatus;
    public boolean intStatus;
    public String ecommerce_flag;
    public String eCommerce_message;
    public String earlyPaymentDate;
    public boolean isEasyCard;
    public String amexMsg;
    public String thySegmentCode;
    public String tkNumber;
    public String dateOfOpening;
    public String cardType;

    public String statementDate;
    public String lastPaymentDate;
    public String nextStatementDate;
    public String nextEarlyPaymentDate;
    public String nextLastPaymentDate;
    public String paymentWeek;
    public String paymentType;
    public String paymentAccountTl;
    public String paymentAccountUsd;
    public String paymentAccountEur;
    public String paymentRate;
    public String email;

    /**
     * These three lists hold the same option type and are parceled with writeList. On read, a
     * fresh ArrayList is filled, so a list that was null on the writer side arrives as an empty
     * list, not as null.
     */
    public List<CardDetailPaymentDebtInfoListMobileOutput> cardDetailPaymentWeekListMobileOutput;
    public List<CardDetailPaymentDebtInfoListMobileOutput> cardDetailPaymentTypeListMobileOutput;
    public List<CardDetailPaymentDebtInfoListMobileOutput> cardDetailPaymentRateListMobileOutput;

    public boolean alterPaymentDebtInfo;

    public boolean hasNoAvailableTLPatmentAccount;
    public boolean hasNoAvailableUSDPatmentAccount;
    public boolean hasNoAvailableEURPatmentAccount;

    /**
     * These are nested containers, one per currency, sent with writeParcelable, so a null
     * container comes back as null.
     */
    public AccountCardMobileContainerOutput paymentAccountTLList;
    public AccountCardMobileContainerOutput paymentAccountUSDList;
    public AccountCardMobileContainerOutput paymentAccountEURList;

    public String intStatusText;
    public String motoStatusText;

    /**
     * This list is sent with writeTypedList and rebuilt with createTypedArrayList from
     * ComboOutputData.CREATOR. As a result, a null list stays null after the round trip, unlike
     * the three payment option lists.
     */
    public List<ComboOutputData> giftDataList;
    public boolean alterTLAccount;
    public boolean alterUSDAccount;
    public boolean alterEURAccount;

    public String paymentTlTextAccountBranchName;
    public String paymentTlTextIban;

    public String paymentUsdTextAccountBranchName;
    public String paymentUsdTextIban;

    public String paymentEurTextAccountBranchName;
    public String paymentEurTextIban;
    public String paymentTlTextBranchName;
    public String paymentUsdTextBranchName;
    public String paymentEurTextBranchName;
    public String imagePath;
    public String extre;
    public String eekstreKampanyasi;
    public boolean canDefChangeEextreAddress;
    public boolean doesEextreAddressExist;
    public String totalEkstreFee;
    public String totalGift;
    public boolean rewardTransferAllowed;
    public boolean showSingleLimitUsageMessage;
    public String singleLimitUsageText;
    public boolean harcadikcaBiriktirenAllowed;
    public boolean isPaymentDateExpired;
    /**
     * Parceled with writeList, like the payment option lists, so a null list becomes an empty list
     * on read. Each element is written with its class name and rebuilt through its own CREATOR.
     */
    public List<CardDetailEmailListOutput> emailList;

    public boolean doesAccountSummaryExist;
    /**
     * A single nested object, sent with writeParcelable near the end of the sequence and read back
     * using TransCardMobileOutput's class loader.
     */
    public TransCardMobileOutput selectedCard;
    public String pcmShiftStatement;
    public String pcmInstallmentStatement;
    public String pcmTrxShiftAndIns;
    public String pcmInstallmentCash;
    public String paymentDay;

    /**
     * Only these seven flags are set here. Every other boolean keeps Java's default false, and
     * every reference stays null until it is filled from outside.
     */
    public CardDetailMobileOutput() {
        super();
        canChangeExtreAddress = false;
        hasGift = false;
        amex = false;
        gold = false;
        shopAndMiles = false;
        bonusOrMoney = false;
        emailCampChangeable = false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base-class state goes first. The Parcel constructor calls readFromParcel at the
        // matching point, before any field of this class is read.
        super.writeToParcel(dest);
        dest.writeString(virtualCardFlag);
        dest.writeString(cardNum);
        dest.writeString(expireDate);
        dest.writeString(cvv2);
        // Each boolean is stored as one byte, 1 or 0. The reader maps any nonzero byte to true, so
        // byte 1 gives true and byte 0 gives false.
        dest.writeByte(alterSecurityStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(motoStatus ? (byte) 1 : (byte) 0);
        dest.writeByte(intStatus ? (byte) 1 : (byte) 0);
        dest.writeString(ecommerce_flag);
        dest.writeString(eCommerce_message);
        dest.writeString(earlyPaymentDate);
        dest.writeByte(isEasyCard ? (byte) 1 : (byte) 0);
        dest.writeString(amexMsg);
        dest.writeString(thySegmentCode);
        dest.writeString(tkNumber);
        dest.writeString(dateOfOpening);
        dest.writeString(cardType);

        dest.writeString(statementDate);
        dest.writeString(lastPaymentDate);
        dest.writeString(nextStatementDate);
        dest.writeString(nextEarlyPaymentDate);
        dest.writeString(nextLastPaymentDate);
        dest.writeString(paymentWeek);
        dest.writeString(paymentType);
        dest.writeString(paymentAccountTl);
        dest.writeString(paymentAccountUsd);
        dest.writeString(paymentAccountEur);
        dest.writeString(paymentRate);
        dest.writeString(email);

        // writeList records the size and then each element with its class name. That is why the
        // reader passes CardDetailPaymentDebtInfoListMobileOutput's class loader.
        dest.writeList(cardDetailPaymentWeekListMobileOutput);
        dest.writeList(cardDetailPaymentTypeListMobileOutput);
        dest.writeList(cardDetailPaymentRateListMobileOutput);

        dest.writeByte(alterPaymentDebtInfo ? (byte) 1 : (byte) 0);

        dest.writeByte(hasNoAvailableTLPatmentAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(hasNoAvailableUSDPatmentAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(hasNoAvailableEURPatmentAccount ? (byte) 1 : (byte) 0);

        // A null container is written as a null marker and read back as null. Otherwise, flags
        // value 0 is handed to the container's own writeToParcel.
        dest.writeParcelable(paymentAccountTLList, 0);
        dest.writeParcelable(paymentAccountUSDList, 0);
        dest.writeParcelable(paymentAccountEURList, 0);

        dest.writeString(intStatusText);
        dest.writeString(motoStatusText);

        // Writes the element count and then each item's own state, without class names. Reading it
        // therefore needs ComboOutputData.CREATOR rather than a class loader.
        dest.writeTypedList(giftDataList);

        dest.writeByte(alterTLAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(alterUSDAccount ? (byte) 1 : (byte) 0);
        dest.writeByte(alterEURAccount ? (byte) 1 : (byte) 0);

        dest.writeString(paymentTlTextAccountBranchName);
        dest.writeString(paymentTlTextIban);

        dest.writeString(paymentUsdTextAccountBranchName);
        dest.writeString(paymentUsdTextIban);

        dest.writeString(paymentEurTextAccountBranchName);
        dest.writeString(paymentEurTextIban);

        dest.writeString(paymentTlTextBranchName);
        dest.writeString(paymentUsdTextBranchName);
        dest.writeString(paymentEurTextBranchName);

        dest.writeString(imagePath);
        dest.writeString(extre);
        dest.writeString(eekstreKampanyasi);
        // canChangeExtreAddress is declared at the top of the class but parceled here, after
        // eekstreKampanyasi. The reader takes it from this same slot.
        dest.writeByte(canChangeExtreAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(canDefChangeEextreAddress ? (byte) 1 : (byte) 0);
        dest.writeByte(doesEextreAddressExist ? (byte) 1 : (byte) 0);
        dest.writeString(totalEkstreFee);
        // emailList sits between totalEkstreFee and hasGift in both the writer and the reader.
        // Moving it on one side only shifts every field after it.
        dest.writeList(emailList);
        // hasGift through bonusOrMoney are declared near the top of the class but are written
        // here, after emailList.
        dest.writeByte(hasGift ? (byte) 1 : (byte) 0);
        dest.writeByte(amex ? (byte) 1 : (byte) 0);
        dest.writeByte(gold ? (byte) 1 : (byte) 0);
        dest.writeByte(shopAndMiles ? (byte) 1 : (byte) 0);
        dest.writeByte(bonusOrMoney ? (byte) 1 : (byte) 0);
        dest.writeString(totalGift);
        dest.writeByte(emailCampChangeable ? (byte) 1 : (byte) 0);
        dest.writeByte(harcadikcaBiriktirenAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(rewardTransferAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(doesAccountSummaryExist ? (byte) 1 : (byte) 0);
        dest.writeString(paymentDay);
        dest.writeByte(showSingleLimitUsageMessage ? (byte) 1 : (byte) 0);
        dest.writeString(singleLimitUsageText);
        dest.writeByte(isPaymentDateExpired ? (byte) 1 : (byte) 0);
        // selectedCard is the last nested object. The four strings after it close the sequence and
        // must stay last in the reader too.
        dest.writeParcelable(selectedCard, 0);
        dest.writeString(pcmShiftStatement);
        dest.writeString(pcmInstallmentStatement);
        dest.writeString(pcmTrxShiftAndIns);
        dest.writeString(pcmInstallmentCash);
    }

    /**
     * Mirrors writeToParcel field for field. An extra, missing or swapped read misaligns
     * everything after it, for example by reading a byte where a string was written.
     */
    protected CardDetailMobileOutput(Parcel in) {
        super();
        canChangeExtreAddress = false;
        hasGift = false;
        amex = false;
        gold = false;
        shopAndMiles = false;
        bonusOrMoney = false;
        emailCampChangeable = false;
        // Must run before any field of this class is read, to match super.writeToParcel being the
        // first write.
        super.readFromParcel(in);

        virtualCardFlag = in.readString();
        cardNum = in.readString();
        expireDate = in.readString();
        cvv2 = in.readString();
        alterSecurityStatus = in.readByte() != 0;
        motoStatus = in.readByte() != 0;
        intStatus = in.readByte() != 0;
        ecommerce_flag = in.readString();
        eCommerce_message = in.readString();
        earlyPaymentDate = in.readString();
        isEasyCard = in.readByte() != 0;
        amexMsg = in.readString();
        thySegmentCode = in.readString();
        tkNumber = in.readString();
        dateOfOpening = in.readString();
        cardType = in.readString();

        statementDate = in.readString();
        lastPaymentDate = in.readString();
        nextStatementDate = in.readString();
        nextEarlyPaymentDate = in.readString();
        nextLastPaymentDate = in.readString();
        paymentWeek = in.readString();
        paymentType = in.readString();
        paymentAccountTl = in.readString();
        paymentAccountUsd = in.readString();
        paymentAccountEur = in.readString();
        paymentRate = in.readString();
        email = in.readString();

        // A new ArrayList is created before each readList, because readList appends into the list
        // it is given and does not create one.
        cardDetailPaymentWeekListMobileOutput = new ArrayList<CardDetailPaymentDebtInfoListMobileOutput>();
        in.readList(cardDetailPaymentWeekListMobileOutput, CardDetailPaymentDebtInfoListMobileOutput.class.getClassLoader());

        cardDetailPaymentTypeListMobileOutput = new ArrayList<CardDetailPaymentDebtInfoListMobileOutput>();
        in.readList(cardDetailPaymentTypeListMobileOutput, CardDetailPaymentDebtInfoListMobileOutput.class.getClassLoader());

        cardDetailPaymentRateListMobileOutput = new ArrayList<CardDetailPaymentDebtInfoListMobileOutput>();
        in.readList(cardDetailPaymentRateListMobileOutput, CardDetailPaymentDebtInfoListMobileOutput.class.getClassLoader());

        alterPaymentDebtInfo = in.readByte() != 0;

        hasNoAvailableTLPatmentAccount = in.readByte() != 0;
        hasNoAvailableUSDPatmentAccount = in.readByte() != 0;
        hasNoAvailableEURPatmentAccount = in.readByte() != 0;

        paymentAccountTLList = in.readParcelable(AccountCardMobileContainerOutput.class.getClassLoader());
        paymentAccountUSDList = in.readParcelable(AccountCardMobileContainerOutput.class.getClassLoader());
        paymentAccountEURList = in.readParcelable(AccountCardMobileContainerOutput.class.getClassLoader());

        intStatusText = in.readString();
        motoStatusText = in.readString();
        // Returns null when the writer wrote a null list; otherwise returns a new ArrayList built
        // from the stored count.
        giftDataList = in.createTypedArrayList(ComboOutputData.CREATOR);
        alterTLAccount = in.readByte() != 0;
        alterUSDAccount = in.readByte() != 0;
        alterEURAccount = in.readByte() != 0;

        paymentTlTextAccountBranchName = in.readString();
        paymentTlTextIban = in.readString();

        paymentUsdTextAccountBranchName = in.readString();
        paymentUsdTextIban = in.readString();

        paymentEurTextAccountBranchName = in.readString();
        paymentEurTextIban = in.readString();

        paymentTlTextBranchName = in.readString();
        paymentUsdTextBranchName = in.readString();
        paymentEurTextBranchName = in.readString();

        imagePath = in.readString();
        extre = in.readString();
        eekstreKampanyasi = in.readString();
        canChangeExtreAddress = in.readByte() != 0;
        canDefChangeEextreAddress = in.readByte() != 0;
        doesEextreAddressExist = in.readByte() != 0;
        totalEkstreFee = in.readString();
        // Same pattern as the payment option lists: create the list first, then fill it using
        // CardDetailEmailListOutput's class loader so that its CREATOR can be found.
        emailList = new ArrayList<CardDetailEmailListOutput>();
        in.readList(emailList, CardDetailEmailListOutput.class.getClassLoader());
        hasGift = in.readByte() != 0;
        amex = in.readByte() != 0;
        gold = in.readByte() != 0;
        shopAndMiles = in.readByte() != 0;
        bonusOrMoney = in.readByte() != 0;
        totalGift = in.readString();
        emailCampChangeable = in.readByte() != 0;
        harcadikcaBiriktirenAllowed = in.readByte() != 0;
        rewardTransferAllowed = in.readByte() != 0;
        doesAccountSummaryExist = in.readByte() != 0;
        paymentDay = in.readString();
        showSingleLimitUsageMessage = in.readByte() != 0;
        singleLimitUsageText = in.readString();
        isPaymentDateExpired = in.readByte() != 0;
        // Null if the writer passed a null selectedCard.
        selectedCard = in.readParcelable(TransCardMobileOutput.class.getClassLoader());
        pcmShiftStatement = in.readString();
        pcmInstallmentStatement = in.readString();
        pcmTrxShiftAndIns = in.readString();
        pcmInstallmentCash = in.readString();
    }

    /**
     * Android uses this to rebuild the object from a Parcel; newArray only allocates an array
     * filled with nulls.
     */
    public static final Creator<CardDetailMobileOutput> CREATOR = new Creator<CardDetailMobileOutput>() {
        @Override
        public CardDetailMobileOutput createFromParcel(Parcel in) {
            return new CardDetailMobileOutput(in);
        }

        @Override
        public CardDetailMobileOutput[] newArray(int size) {
            return new CardDetailMobileOutput[size];
        }
    };

}

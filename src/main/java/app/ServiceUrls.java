/*
 * Static address fields, most of them rebuilt on every init() call. init() takes two bases and a
 * cut marker from the class's string table, and a path and a base from the application's
 * resources. It then writes rootUrl, a private prefix cut at the marker, and the 130 numbered urlN
 * fields, each formed as base, then path, then suffix. The resource base supersedes the table one
 * for every field except url10551, which uses the alternative base. The fields are plain static
 * state with no locking, so readers see whatever the latest init() run wrote.
 */
package app;

import android.content.res.Resources;

import hooks.android.StringTable;

/**
 * Static holder for service addresses; it is never instantiated. The static block fills every
 * address field from the class's string table (here with placeholders); init() builds them again
 * from the current resources, each time it runs.
 */
public abstract class ServiceUrls {
    /**
     * init() assigns neither reservedUrl nor spareUrl, so each keeps whatever value it had before
     * any init() call.
     */
    public static String reservedUrl;
    public static String spareUrl;
    /**
     * The web login, cookie and password page addresses that the login page reads. init() sets
     * none of them; they keep what the class's string table gives them.
     */
    public static String loginUrl;
    public static String secondaryLoginUrl;
    public static String cookieUrl;
    /**
     * registerUrl is also outside init(): no statement there writes it.
     */
    public static String registerUrl;
    public static String getPasswordUrl;
    public static String secondaryGetPasswordUrl;
    public static String forgotPasswordUrl;
    public static String secondaryForgotPasswordUrl;
    public static String changePasswordUrl;
    public static String secondaryChangePasswordUrl;
    /**
     * The number in each urlN name matches the string table index of its suffix in init(), running
     * from 10542 to 10671 without gaps, 130 fields in all; keeping that pairing lets the table
     * entry for any address be found from the field name.
     */
    public static String url10542;
    public static String url10543;
    public static String url10544;
    public static String url10545;
    public static String url10546;
    public static String url10547;
    public static String url10548;
    public static String url10549;
    public static String url10550;
    public static String url10551;
    public static String url10552;
    public static String url10553;
    public static String url10554;
    public static String url10555;
    public static String url10556;
    public static String url10557;
    public static String url10558;
    public static String url10559;
    public static String url10560;
    public static String url10561;
    public static String url10562;
    public static String url10563;
    public static String url10564;
    public static String url10565;
    public static String url10566;
    public static String url10567;
    public static String url10568;
    public static String url10569;
    public static String url10570;
    public static String url10571;
    public static String url10572;
    public static String url10573;
    public static String url10574;
    public static String url10575;
    public static String url10576;
    public static String url10577;
    public static String url10578;
    public static String url10579;
    public static String url10580;
    public static String url10581;
    public static String url10582;
    public static String url10583;
    public static String url10584;
    public static String url10585;
    public static String url10586;
    public static String url10587;
    public static String url10588;
    public static String url10589;
    public static String url10590;
    public static String url10591;
    public static String url10592;
    public static String url10593;
    public static String url10594;
    public static String url10595;
    public static String url10596;
    public static String url10597;
    public static String url10598;
    public static String url10599;
    public static String url10600;
    public static String url10601;
    public static String url10602;
    public static String url10603;
    public static String url10604;
    public static String url10605;
    public static String url10606;
    public static String url10607;
    public static String url10608;
    public static String url10609;
    public static String url10610;
    public static String url10611;
    public static String url10612;
    public static String url10613;
    public static String url10614;
    public static String url10615;
    public static String url10616;
    public static String url10617;
    public static String url10618;
    public static String url10619;
    public static String url10620;
    public static String url10621;
    public static String url10622;
    public static String url10623;
    public static String url10624;
    public static String url10625;
    public static String url10626;
    public static String url10627;
    public static String url10628;
    public static String url10629;
    public static String url10630;
    public static String url10631;
    public static String url10632;
    public static String url10633;
    public static String url10634;
    public static String url10635;
    public static String url10636;
    public static String url10637;
    public static String url10638;
    public static String url10639;
    public static String url10640;
    public static String url10641;
    public static String url10642;
    public static String url10643;
    public static String url10644;
    public static String url10645;
    public static String url10646;
    public static String url10647;
    public static String url10648;
    public static String url10649;
    public static String url10650;
    public static String url10651;
    public static String url10652;
    public static String url10653;
    public static String url10654;
    public static String url10655;
    public static String url10656;
    public static String url10657;
    public static String url10658;
    public static String url10659;
    public static String url10660;
    public static String url10661;
    public static String url10662;
    public static String url10663;
    public static String url10664;
    public static String url10665;
    public static String url10666;
    public static String url10667;
    public static String url10668;
    public static String url10669;
    public static String url10670;
    public static String url10671;
    /**
     * Base plus path with no suffix, so every urlN except url10551 begins with it; url10551 begins
     * with altBaseUrl plus the same path instead.
     */
    public static String rootUrl;
    /**
     * Written only in init(): the leading part of base plus path that comes before the first
     * occurrence of the table's marker string.
     */
    private static String rootPrefix;
    static {
        // Runs once, when the class is first initialized; because init() is a static method of
        // this class, calling it triggers that initialization, so the table is loaded before any
        // StringTable.get call in init().
        StringTable.load(ServiceUrls.class, 328);
    }

    /**
     * After init() this holds the resource base, not the table value read first; being protected,
     * it can be read by subclasses and by the rest of the package.
     */
    protected static String baseUrl;
    /**
     * Taken only from the string table and used by exactly one address, url10551.
     */
    protected static String altBaseUrl;

    // Each address is the configured base, the path resource and a fixed suffix.
    public static void init() {
        // altBaseUrl is fixed from the table here and is not touched again in init().
        altBaseUrl = StringTable.get(10539);
        baseUrl = StringTable.get(10540);
        // The application's Resources supply the path and the final base; getString returns values
        // for the current configuration and throws Resources.NotFoundException for an unknown id,
        // which would abort init() before rootUrl or any urlN is written.
        Resources resources = com.solrotro.android.application.GBApplication.getInstance().getResources();
        // rString is the path segment placed between the base and each suffix, and also the tail
        // of rootUrl and the source of rootPrefix.
        String rString = resources.getString(o.Constants.NONE);
        // From here on baseUrl holds this resource string, and all later concatenations except
        // url10551 start with it.
        baseUrl = resources.getString(o.Constants.EMPTY);
        // rootUrl and rootPrefix are built from the same two parts but stored separately, so
        // cutting rootPrefix below leaves rootUrl whole.
        rootUrl = baseUrl + rString;
        rootPrefix = baseUrl + rString;
        // Cuts before the first occurrence of the marker: with base plus path "ab/cd/e" and marker
        // "/", indexOf gives 2 and the prefix becomes "ab"; a marker at index 0 gives an empty
        // prefix, and a missing marker makes indexOf return -1, so substring throws
        // StringIndexOutOfBoundsException. Because this runs before the urlN assignments, that
        // failure leaves every urlN as it was while rootUrl is already updated.
        rootPrefix = rootPrefix.substring(0, rootPrefix.indexOf(StringTable.get(10541)));
        // Concatenation order is base, then path, then the suffix at the table index matching the
        // field's number; a null part becomes the text "null" under Java string concatenation
        // rather than failing.
        url10542 = baseUrl + rString + StringTable.get(10542);
        url10543 = baseUrl + rString + StringTable.get(10543);
        url10544 = baseUrl + rString + StringTable.get(10544);
        url10545 = baseUrl + rString + StringTable.get(10545);
        url10546 = baseUrl + rString + StringTable.get(10546);
        url10547 = baseUrl + rString + StringTable.get(10547);
        url10548 = baseUrl + rString + StringTable.get(10548);
        url10549 = baseUrl + rString + StringTable.get(10549);
        url10550 = baseUrl + rString + StringTable.get(10550);
        // The one address built on altBaseUrl, still followed by the resource path and its own
        // table suffix.
        url10551 = altBaseUrl + rString + StringTable.get(10551);
        // Back on the resource base for every remaining address.
        url10552 = baseUrl + rString + StringTable.get(10552);
        // Each of these lines depends only on baseUrl, rString and its own table entry, so one can
        // be moved or removed without changing any other address.
        url10553 = baseUrl + rString + StringTable.get(10553);
        url10554 = baseUrl + rString + StringTable.get(10554);
        url10555 = baseUrl + rString + StringTable.get(10555);
        url10556 = baseUrl + rString + StringTable.get(10556);
        url10557 = baseUrl + rString + StringTable.get(10557);
        url10558 = baseUrl + rString + StringTable.get(10558);
        url10559 = baseUrl + rString + StringTable.get(10559);
        url10560 = baseUrl + rString + StringTable.get(10560);
        url10561 = baseUrl + rString + StringTable.get(10561);
        url10562 = baseUrl + rString + StringTable.get(10562);
        url10563 = baseUrl + rString + StringTable.get(10563);
        url10564 = baseUrl + rString + StringTable.get(10564);
        url10565 = baseUrl + rString + StringTable.get(10565);
        url10566 = baseUrl + rString + StringTable.get(10566);
        url10567 = baseUrl + rString + StringTable.get(10567);
        url10568 = baseUrl + rString + StringTable.get(10568);
        url10569 = baseUrl + rString + StringTable.get(10569);
        url10570 = baseUrl + rString + StringTable.get(10570);
        url10571 = baseUrl + rString + StringTable.get(10571);
        url10572 = baseUrl + rString + StringTable.get(10572);
        url10573 = baseUrl + rString + StringTable.get(10573);
        url10574 = baseUrl + rString + StringTable.get(10574);
        url10575 = baseUrl + rString + StringTable.get(10575);
        url10576 = baseUrl + rString + StringTable.get(10576);
        url10577 = baseUrl + rString + StringTable.get(10577);
        url10578 = baseUrl + rString + StringTable.get(10578);
        url10579 = baseUrl + rString + StringTable.get(10579);
        url10580 = baseUrl + rString + StringTable.get(10580);
        url10581 = baseUrl + rString + StringTable.get(10581);
        url10582 = baseUrl + rString + StringTable.get(10582);
        url10583 = baseUrl + rString + StringTable.get(10583);
        url10584 = baseUrl + rString + StringTable.get(10584);
        url10585 = baseUrl + rString + StringTable.get(10585);
        url10586 = baseUrl + rString + StringTable.get(10586);
        url10587 = baseUrl + rString + StringTable.get(10587);
        url10588 = baseUrl + rString + StringTable.get(10588);
        url10589 = baseUrl + rString + StringTable.get(10589);
        url10590 = baseUrl + rString + StringTable.get(10590);
        url10591 = baseUrl + rString + StringTable.get(10591);
        url10592 = baseUrl + rString + StringTable.get(10592);
        url10593 = baseUrl + rString + StringTable.get(10593);
        url10594 = baseUrl + rString + StringTable.get(10594);
        url10595 = baseUrl + rString + StringTable.get(10595);
        url10596 = baseUrl + rString + StringTable.get(10596);
        url10597 = baseUrl + rString + StringTable.get(10597);
        url10598 = baseUrl + rString + StringTable.get(10598);
        url10599 = baseUrl + rString + StringTable.get(10599);
        url10600 = baseUrl + rString + StringTable.get(10600);
        url10601 = baseUrl + rString + StringTable.get(10601);
        url10602 = baseUrl + rString + StringTable.get(10602);
        url10603 = baseUrl + rString + StringTable.get(10603);
        url10604 = baseUrl + rString + StringTable.get(10604);
        url10605 = baseUrl + rString + StringTable.get(10605);
        url10606 = baseUrl + rString + StringTable.get(10606);
        url10607 = baseUrl + rString + StringTable.get(10607);
        url10608 = baseUrl + rString + StringTable.get(10608);
        url10609 = baseUrl + rString + StringTable.get(10609);
        url10610 = baseUrl + rString + StringTable.get(10610);
        url10611 = baseUrl + rString + StringTable.get(10611);
        url10612 = baseUrl + rString + StringTable.get(10612);
        url10613 = baseUrl + rString + StringTable.get(10613);
        url10614 = baseUrl + rString + StringTable.get(10614);
        url10615 = baseUrl + rString + StringTable.get(10615);
        url10616 = baseUrl + rString + StringTable.get(10616);
        url10617 = baseUrl + rString + StringTable.get(10617);
        url10618 = baseUrl + rString + StringTable.get(10618);
        url10619 = baseUrl + rString + StringTable.get(10619);
        url10620 = baseUrl + rString + StringTable.get(10620);
        url10621 = baseUrl + rString + StringTable.get(10621);
        url10622 = baseUrl + rString + StringTable.get(10622);
        url10623 = baseUrl + rString + StringTable.get(10623);
        url10624 = baseUrl + rString + StringTable.get(10624);
        url10625 = baseUrl + rString + StringTable.get(10625);
        url10626 = baseUrl + rString + StringTable.get(10626);
        url10627 = baseUrl + rString + StringTable.get(10627);
        url10628 = baseUrl + rString + StringTable.get(10628);
        url10629 = baseUrl + rString + StringTable.get(10629);
        url10630 = baseUrl + rString + StringTable.get(10630);
        url10631 = baseUrl + rString + StringTable.get(10631);
        url10632 = baseUrl + rString + StringTable.get(10632);
        url10633 = baseUrl + rString + StringTable.get(10633);
        url10634 = baseUrl + rString + StringTable.get(10634);
        url10635 = baseUrl + rString + StringTable.get(10635);
        url10636 = baseUrl + rString + StringTable.get(10636);
        url10637 = baseUrl + rString + StringTable.get(10637);
        url10638 = baseUrl + rString + StringTable.get(10638);
        url10639 = baseUrl + rString + StringTable.get(10639);
        url10640 = baseUrl + rString + StringTable.get(10640);
        url10641 = baseUrl + rString + StringTable.get(10641);
        url10642 = baseUrl + rString + StringTable.get(10642);
        url10643 = baseUrl + rString + StringTable.get(10643);
        url10644 = baseUrl + rString + StringTable.get(10644);
        url10645 = baseUrl + rString + StringTable.get(10645);
        url10646 = baseUrl + rString + StringTable.get(10646);
        url10647 = baseUrl + rString + StringTable.get(10647);
        url10648 = baseUrl + rString + StringTable.get(10648);
        url10649 = baseUrl + rString + StringTable.get(10649);
        url10650 = baseUrl + rString + StringTable.get(10650);
        url10651 = baseUrl + rString + StringTable.get(10651);
        url10652 = baseUrl + rString + StringTable.get(10652);
        url10653 = baseUrl + rString + StringTable.get(10653);
        url10654 = baseUrl + rString + StringTable.get(10654);
        url10655 = baseUrl + rString + StringTable.get(10655);
        url10656 = baseUrl + rString + StringTable.get(10656);
        url10657 = baseUrl + rString + StringTable.get(10657);
        url10658 = baseUrl + rString + StringTable.get(10658);
        url10659 = baseUrl + rString + StringTable.get(10659);
        url10660 = baseUrl + rString + StringTable.get(10660);
        url10661 = baseUrl + rString + StringTable.get(10661);
        url10662 = baseUrl + rString + StringTable.get(10662);
        url10663 = baseUrl + rString + StringTable.get(10663);
        url10664 = baseUrl + rString + StringTable.get(10664);
        url10665 = baseUrl + rString + StringTable.get(10665);
        url10666 = baseUrl + rString + StringTable.get(10666);
        url10667 = baseUrl + rString + StringTable.get(10667);
        url10668 = baseUrl + rString + StringTable.get(10668);
        url10669 = baseUrl + rString + StringTable.get(10669);
        url10670 = baseUrl + rString + StringTable.get(10670);
        // Last numbered address; table index 10671 ends the run started at 10542, and init() reads
        // no later index, so a repeated call overwrites exactly the same 130 fields again.
        url10671 = baseUrl + rString + StringTable.get(10671);
    }
}

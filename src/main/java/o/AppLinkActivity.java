/*
 * Maps one follow-links flag onto the option values that java.nio.file calls take: an empty
 * LinkOption array or one holding NOFOLLOW_LINKS, and a singleton FOLLOW_LINKS set or an empty
 * set. All four values are built once in the static initializer, and every call returns those same
 * instances, so a caller that changes a returned array changes it for all later callers.
 */
package o;

import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Collections;
import java.util.Set;

import kotlin.collections.EmptySet;

import hooks.android.StringTable;

public final class AppLinkActivity {
   public static final AppLinkActivity INSTANCE;
   private static final LinkOption[] noFollowLinksOptions;
   private static final LinkOption[] emptyOptions;
   private static final Set<FileVisitOption> emptySet;
   private static final Set<FileVisitOption> followLinksSet;

   private AppLinkActivity() {
   }

   public static LinkOption[] linkOptions(boolean followLinks) {
      // True gives the empty array because following links is the java.nio.file default; false
      // adds NOFOLLOW_LINKS.
      return (LinkOption[])(followLinks ? emptyOptions : noFollowLinksOptions);
   }

   public static Set<FileVisitOption> fileVisitOptions(boolean followLinks) {
      return (Set)(followLinks ? followLinksSet : emptySet);
   }

   static {
      INSTANCE = new AppLinkActivity();
      noFollowLinksOptions = new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
      emptyOptions = new LinkOption[0];
      emptySet = (Set)EmptySet.INSTANCE;
      Set set = Collections.singleton(FileVisitOption.FOLLOW_LINKS);
      CardChangePinActivity.checkValueNotNull(set, StringTable.get(19432));
      followLinksSet = set;
   }
}

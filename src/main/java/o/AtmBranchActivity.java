/*
 * Computes target relative to base after normalizing both, with two rules on top of
 * Path.relativize. First, for each leading name in base that equals parentPath, target must have
 * parentPath at the same index, or an IllegalArgumentException is thrown. Second, when base equals
 * rootPath and differs from target, the normalized target is returned instead of a relative path.
 * Otherwise the relativized path is returned with any trailing separator stripped.
 */
package o;

import java.nio.file.FileSystem;
import java.nio.file.Path;
import java.nio.file.Paths;

import hooks.android.StringTable;

final class AtmBranchActivity {
   public static final AtmBranchActivity INSTANCE;
   private static final Path rootPath;
   private static final Path parentPath;

   private AtmBranchActivity() {
   }

   public static Path relativePath(Path target, Path base) {
      String message = StringTable.get(10704);
      CardChangePinActivity.checkParameterNotNull(target, message);
      CardChangePinActivity.checkParameterNotNull(base, message);
      Path normalizedBase = base.normalize();
      Path normalizedTarget = target.normalize();
      Path relative = normalizedBase.relativize(normalizedTarget);
      // Example with P standing for parentPath: base [P, P, a] and target [P, b] pass index 0,
      // then fail at index 1 because b is not P.
      int minCount = Math.min(normalizedBase.getNameCount(), normalizedTarget.getNameCount());

      for(int count = 0; count < minCount; ++count) {
         if (!CardChangePinActivity.areEqual(normalizedBase.getName(count), parentPath)) {
            break;
         }

         if (!CardChangePinActivity.areEqual(normalizedTarget.getName(count), parentPath)) {
            throw new IllegalArgumentException(StringTable.get(10705));
         }
      }

      Path result = normalizedTarget;
      // Falls through with result = normalizedTarget only when base is rootPath and target differs
      // from it.
      if (CardChangePinActivity.areEqual(normalizedTarget, normalizedBase) || !CardChangePinActivity.areEqual(normalizedBase, rootPath)) {
         String relPathString = relative.toString();
         String separator = relative.getFileSystem().getSeparator();
         CardChangePinActivity.checkValueNotNull(separator, message);
         // drop a trailing separator
         if (kotlin.text.StringsKt.endsWith(relPathString, separator, false)) {
            FileSystem fileSystem = relative.getFileSystem();
            int length = relative.getFileSystem().getSeparator().length();
            CardChangePinActivity.checkParameterNotNull(relPathString, message);
            if (length < 0) {
               StringBuilder builder = new StringBuilder(StringTable.get(10706)).append(length).append(StringTable.get(10707));
               throw new IllegalArgumentException(builder.toString().toString());
            }

            // Example: a 5-character relative text ending in a 1-character separator gives keep =
            // 4, so the first 4 characters are kept; a negative keep is clamped to 0.
            int keep = relPathString.length() - length;
            result = fileSystem.getPath(kotlin.text.StringsKt.take(relPathString, keep < 0 ? 0 : keep));
         } else {
            result = relative;
         }
      }

      CardChangePinActivity.checkValueNotNull(result, message);
      return result;
   }

   static {
      INSTANCE = new AtmBranchActivity();
      String[] more = new String[0];
      // Both paths are built once from StringTable texts and compared by areEqual against the
      // names of the normalized paths.
      rootPath = Paths.get(StringTable.get(10702), more);
      parentPath = Paths.get(StringTable.get(10703));
   }
}

/*
 * Holds one ApiHelper reference. The static default instance is built from a fresh Builder whose
 * apiHelper field starts as null, so the default holds null.
 */
package o;

public final class ApiHelperConfig {
   private static final ApiHelperConfig defaultHelper;
   public final ApiHelper apiHelper;

   static {
      Builder builder = new Builder();
      defaultHelper = new ApiHelperConfig(builder.apiHelper);
   }

   public ApiHelperConfig(ApiHelper apiHelper) {
      super();
      this.apiHelper = apiHelper;
   }

   public static final class Builder {
      public ApiHelper apiHelper = null;

      public Builder() {
      }
   }
}

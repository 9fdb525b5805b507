package o;

/**
 * Combines three input contracts with a value test and a simple name. P is not used by the members
 * declared here.
 */
public interface ApplicationInfoInput<P> extends PublicApplicationInfoInput, GTTokenRemoveDeviceInfoInput, GTTokenLogInput {
   boolean accepts(Object value);

   String getSimpleName();
}

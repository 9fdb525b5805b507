package o;

public interface SettingsURLDefinitions1 {
   /**
    * A single-method callback that takes a continuation and may throw any Throwable.
    */
   Object invoke(Resumable<? super UnitValue> continuation) throws Throwable;
}

/*
 * Abstract base for a resumable task that carries its own session context and reports its outcome
 * through overridable hooks. The constructor links the task to the parent stored under
 * GarantiBranchesListMobileModelOutput.KEY in the given context, then keeps that context plus this
 * object, so getContext and getSessionContext return a context that contains the task itself.
 * resumeWith wraps a Result.Failure in ExternalLoginPopupInfoOutput, hands it to tryComplete and
 * calls afterResume unless it gets PENDING back. onCompleted later routes the final value to
 * handleError or handleValue.
 */
package o;

import kotlin.Result;

import hooks.android.StringTable;

public abstract class ApplicationInitPopupInfo<T> extends TransAccountMobileModelOutputForCardView implements Resumable<T>, TokenServiceOutput {
   private final SimpleInputView context;

   public ApplicationInitPopupInfo(SimpleInputView context, boolean active) {
      super(active);
      this.initParent((GarantiBranchesListMobileModelOutput)context.get((SimpleInputView.Key)GarantiBranchesListMobileModelOutput.KEY));
      this.context = context.plus((SimpleInputView)this);
   }

   public final SimpleInputView getContext() {
      return this.context;
   }

   @Override
   public final SimpleInputView getSessionContext() {
      return this.context;
   }

   @Override
   public boolean isActive() {
      return super.isActive();
   }

   @Override
   protected final String statusMessage() {
      return (new StringBuilder()).append(getClone.valueOf(this)).append(StringTable.get(5773)).toString();
   }

   @Override
   protected final void onCompleted(Object value) {
      if (value instanceof ExternalLoginPopupInfoOutput) {
         // A wrapped failure goes to handleError; the handled flag is read through handledUpdater,
         // and any non-zero value means true.
         this.handleError(((ExternalLoginPopupInfoOutput)value).cause, ExternalLoginPopupInfoOutput.handledUpdater.get((ExternalLoginPopupInfoOutput)value) != 0);
      } else {
         this.handleValue((T)value);
      }

   }

   public final void resumeWith(Object result) {
      Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      // Successful values pass through unwrapped, so onCompleted can tell a failure only by the
      // ExternalLoginPopupInfoOutput wrapper.
      Object finalResult = this.tryComplete(exception == null ? result : new ExternalLoginPopupInfoOutput(exception));
      if (finalResult != TransCardMobileOutput.PENDING) {
         this.afterResume(finalResult);
      }

   }

   /**
    * By default this forwards straight to afterComplete; subclasses override it to change what
    * runs after a resume.
    */
   protected void afterResume(Object value) {
      this.afterComplete(value);
   }

   protected void handleValue(T value) {
   }

   protected void handleError(Throwable error, boolean isCompleted) {
   }

   @Override
   public final void handleFailure(Throwable error) {
      SwitchAvailableForCustomerMobileOutput.handleException(this.context, error);
   }

   @Override
   public String nameString() {
      SimpleInputView context = this.context;
      String name;
      StringBuilder builder;
      // Outside debug mode, or when the context lacks a TokenApplicationAvailableOutput, name
      // stays null and only super.nameString() is returned.
      if (TokenServiceLogOutput.isDebugMode()) {
         TokenApplicationAvailableOutput applicationContext = (TokenApplicationAvailableOutput)context.get((SimpleInputView.Key)TokenApplicationAvailableOutput.KEY);
         if (applicationContext == null) {
            name = null;
         } else {
            TabletRedirectMapping fbAppIdContext = (TabletRedirectMapping)context.get((SimpleInputView.Key)TabletRedirectMapping.KEY);
            String label;
            if (fbAppIdContext != null) {
               label = fbAppIdContext.value;
               if (label != null) {
                  // Example: a label L and an application id 7 give "L#7", which is then placed
                  // between two StringTable texts and followed by super.nameString().
                  builder = (new StringBuilder()).append(label).append('#');
                  name = builder.append(applicationContext.id).toString();
                  return name == null ? super.nameString() : (new StringBuilder(StringTable.get(5775))).append(name).append(StringTable.get(5776)).append(super.nameString()).toString();
               }
            }

            // Used when there is no TabletRedirectMapping or its value is null, so the id is still
            // prefixed with a fixed label.
            label = StringTable.get(5774);
            builder = (new StringBuilder()).append(label).append('#');
            name = builder.append(applicationContext.id).toString();
         }
      } else {
         name = null;
      }

      return name == null ? super.nameString() : (new StringBuilder(StringTable.get(5775))).append(name).append(StringTable.get(5776)).append(super.nameString()).toString();
   }
}

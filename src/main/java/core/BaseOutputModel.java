package core;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * Base of the output beans that are read from JSON replies.
 */
public abstract class BaseOutputModel extends BaseGsonOutput {
}

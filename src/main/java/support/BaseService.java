package support;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;

/**
 * A bank service that ServiceLauncher runs through a RequestTask: it takes an input bean and
 * returns an output bean, an ErrorOutput, or null.
 */
public abstract class BaseService {

	public abstract BaseOutputBean execute(BaseInputBean baseInputBean) throws Exception;

}

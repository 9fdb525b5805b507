/*
 * Package-private subclass of Psd2LoginModel that adds only a public no-argument constructor.
 */
package app;

import com.solrotro.pfm.model.Psd2LoginModel;

class ClientId extends Psd2LoginModel {
	public ClientId() {}
}

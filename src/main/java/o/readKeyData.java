/*
 * For writers that are setTimestamp or MetaDataStore, writeTo emits its own framing around the
 * content; any other writer gets the superclass output.
 */
package o;

import java.io.IOException;
import java.util.Enumeration;

import hooks.android.StringTable;

public final class readKeyData extends QueueFileLogStore {
	public readKeyData(boolean isAsync, int maxQueueSize, NativeFileUtils fileUtils) {
		super(isAsync, maxQueueSize, fileUtils);
	}

	@Override
	public final void writeTo(shouldAlwaysSendReports writer) throws IOException {
		if ((writer instanceof setTimestamp) || (writer instanceof MetaDataStore)) {
			// Order is fixed: the call with 160 and valueOf, the byte 128, the content, then two
			// zero bytes.
			writer.getCharacterSetECIByName(160, valueOf);
			writer.write(128);
			if (explicit) {
				writer.getCharacterSetECIByName(this.values);
			} else {
				// When explicit is false, the content is each element of values written in turn; a
				// BinaryData that is not a userDataToJson is wrapped in a new one over getData(),
				// and any other unsupported type throws with its class name.
				Enumeration<?> elements;
				if (this.values instanceof BinaryData) {
					if (this.values instanceof userDataToJson) {
						elements = ((userDataToJson) this.values).values();
					} else {
						// A BinaryData that is not already a userDataToJson is wrapped
						// around its contents to get an enumeration.
						elements = new userDataToJson(((BinaryData) this.values).getData()).values();
					}
				} else if (this.values instanceof BaseOutputBean) {
					elements = ((BaseOutputBean) this.values).elements();
				} else if (this.values instanceof getReasonCode) {
					elements = ((getReasonCode) this.values).elements.elements();
				} else {
					throw new RuntimeException(
							new StringBuffer(StringTable.get(9472)).append(this.values.getClass().getName()).toString());
				}
				while (elements.hasMoreElements()) {
					writer.writeObject(elements.nextElement());
				}
			}
			writer.write(0);
			writer.write(0);
			return;
		}
		super.writeTo(writer);
	}
}

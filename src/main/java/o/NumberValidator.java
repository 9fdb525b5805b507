/*
 * Checks a number string: once InputValidator's own check passes, it strips characters matching
 * one pattern, then requires at least nine remaining characters, a full match of a second pattern,
 * and a last nine characters that differ from a fixed string. Any failure, including an exception,
 * sets valid false and value to placeholder; success sets value null.
 */
package o;

import android.content.Context;

import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class NumberValidator extends InputValidator
{
	private String placeholder = StringTable.get(30365);
	public NumberValidator(Context context) {
		placeholder = context.getResources().getString(isRound.getCharacterSetECIByValue.getCharacterSetECIByValue);
	}
	@Override public final InputValidator.ValidationResult validate(String s) {
		InputValidator.ValidationResult v = super.validate(s);
		if(!v.valid)
			v.value = placeholder;
		else
			try{
				String s1 = s.replaceAll(StringTable.get(30366), StringTable.get(30367));

				if((s1.length() < 9))
				{
					v.valid = false;
					v.value = placeholder;
				}
				else if(!Pattern.compile(StringTable.get(30368)).matcher(s1).matches())
				{
					v.valid = false;
					v.value = placeholder;
				}
				else if(s1.substring(s1.length()-9).equals(StringTable.get(30369)))
				{
					v.valid = false;
					v.value = placeholder;
				}
				else
				{
					v.valid = true;
					v.value = null;
				}
			}
			catch(Exception e)
			{
				v.valid = false;
				v.value = placeholder;
			}
		return v;
	}
}

// Stand-in for the cipher that hides the IR blaster's token: the real one is not available here,
// so this decodes nothing and the token stays absent.
package app.crypto;

public class XorCipher {

	public static byte[] xor(byte[] input) {
		return null;
	}
}

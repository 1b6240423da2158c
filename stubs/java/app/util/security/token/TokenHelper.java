// Stand-in for the IR blaster's token decoder: the real one is not available here, so this
// decodes nothing and learning stays locked.
package app.util.security.token;

public class TokenHelper {

	public String decode(byte[] buffer) {
		return null;
	}
}

// Stand-in for the SmartFoxServer 2X client's LoginRequest (called members only).
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

public class LoginRequest extends BaseRequest {
    /**
     * The login data sits in public fields that callers read directly, whereas SmartFoxServer's
     * LoginRequest does not expose it this way.
     */
    public final String userName;
    public final String password;
    public final String zoneName;
    public final ISFSObject params;

    public LoginRequest(String userName, String password, String zoneName, ISFSObject params) {
        this.userName = userName;
        this.password = password;
        this.zoneName = zoneName;
        this.params = params;
    }
}

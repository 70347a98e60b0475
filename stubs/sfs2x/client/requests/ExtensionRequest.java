// Stand-in for the SmartFoxServer 2X client's ExtensionRequest (called members only).
package sfs2x.client.requests;

import com.smartfoxserver.v2.entities.data.ISFSObject;

import sfs2x.client.entities.Room;

public class ExtensionRequest extends BaseRequest {
    /**
     * The command, parameters and room are public fields here that callers read directly, whereas
     * SmartFoxServer's ExtensionRequest does not expose them this way.
     */
    public final String extCmd;
    public final ISFSObject params;
    public final Room room;

    public ExtensionRequest(String extCmd, ISFSObject params) {
        this(extCmd, params, null);
    }

    public ExtensionRequest(String extCmd, ISFSObject params, Room room) {
        this.extCmd = extCmd;
        this.params = params;
        this.room = room;
    }
}

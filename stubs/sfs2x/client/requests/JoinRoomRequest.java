// Stand-in for the SmartFoxServer 2X client's JoinRoomRequest (called members only).
package sfs2x.client.requests;

public class JoinRoomRequest extends BaseRequest {
    public final Object id;

    public JoinRoomRequest(Object id) {
        this.id = id;
    }
}

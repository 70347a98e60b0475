// Stand-in for the SmartFoxServer 2X client's request base (called members only).
package sfs2x.client.requests;

public abstract class BaseRequest {
}

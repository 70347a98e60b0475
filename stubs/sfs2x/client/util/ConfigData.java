// Stand-in for the SmartFoxServer 2X client's ConfigData (called members only).
package sfs2x.client.util;

public class ConfigData {
    private String host;
    private int port;
    private String zone;
    private int httpPort;
    private boolean debug;

    public ConfigData() {
    }

    public String getHost() { return host; }

    public void setHost(String host) { this.host = host; }

    public int getPort() { return port; }

    public void setPort(int port) { this.port = port; }

    public String getZone() { return zone; }

    public void setZone(String zone) { this.zone = zone; }

    public int getHttpPort() { return httpPort; }

    public void setHttpPort(int httpPort) { this.httpPort = httpPort; }

    public boolean isDebug() { return debug; }

    public void setDebug(boolean debug) { this.debug = debug; }
}

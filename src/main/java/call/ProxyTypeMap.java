package call;

import java.net.Proxy;

public abstract class ProxyTypeMap {
	// Maps each Proxy.Type ordinal to the case number used by switches on it.
	public static final int[] $SwitchMap$java$net$Proxy$Type;

	static {
		// Unmapped ordinals stay 0. The NoSuchFieldError guards keep the map usable if a constant
		// is missing at runtime.
		int[] cases = new int[Proxy.Type.values().length];
		try {
			cases[Proxy.Type.DIRECT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			cases[Proxy.Type.HTTP.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$java$net$Proxy$Type = cases;
	}
}

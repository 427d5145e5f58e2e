/*
 * Each test class gets its resources from a prebuilt package on disk, which lets one runner serve
 * every app's tests in this tree.
 */
package apps;

import java.util.Properties;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/** Runs a test against one app's packaged resources, target/<package>.ap_: the package from -Dapp, else the test class's. */
public class AppRunner extends RobolectricTestRunner {

	public AppRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected Properties getBuildSystemApiProperties() {
		// -Dapp wins over the test class's package, so Launch, which lives in package apps, needs
		// it; MainActivityTest without it reads target/com.example.b.ap_.
		String app = System.getProperty("app", getTestClass().getJavaClass().getPackage().getName());
		Properties properties = new Properties();
		properties.setProperty("android_resource_apk", "target/" + app + ".ap_");
		return properties;
	}
}

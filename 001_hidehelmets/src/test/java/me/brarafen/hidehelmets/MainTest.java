/*
 * Runs the shared test expecting SHOWN for "on", clearing Main.helmsDisabled.
 */
package me.brarafen.hidehelmets;

public class MainTest extends HideHelmetsTest {
	public MainTest() {
		super(SHOWN, Main.helmsDisabled);
	}
}

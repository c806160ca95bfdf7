/*
 * Runs the shared test expecting HIDDEN for "on", clearing Main.helmsEnabled.
 */
package me.brarafen.hidehelmets;

public class MainTest extends HideHelmetsTest {
	public MainTest() {
		super(HIDDEN, Main.helmsEnabled);
	}
}

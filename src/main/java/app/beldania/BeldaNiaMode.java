/*
 * Supplies a shared visibility kind named "protected_static", whose label embeds a commented
 * static modifier and whose opposite is read from ChatAnimUtils.holder.
 */
package app.beldania;

import visibility.ChatAnimUtils;
import visibility.VisibilityKind;

public final class BeldaNiaMode extends VisibilityKind {
	public static final BeldaNiaMode instance = new BeldaNiaMode();

	public BeldaNiaMode() {
		super("protected_static", true);
	}

	@Override
	public String getLabel() {
		return "protected/*protected static*/";
	}

	@Override
	public VisibilityKind getOpposite() {
		return ChatAnimUtils.holder.counterpart;
	}
}

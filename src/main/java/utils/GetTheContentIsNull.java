/*
 * Validates required text fields. An empty field gets a warning text and a red opaque background
 * and reports false. A focus listener later clears that warning and stops the background from
 * being painted when the user returns to the field.
 */
package utils;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

public class GetTheContentIsNull {

	public static boolean GetTheContentIsNull(JTextField editField) {
		
		if(editField.getText().isEmpty()) {
			editField.setText("此项不得为空");
			editField.setOpaque(true);
			editField.setBackground(new Color(170,20,30));
			return false;
		}
		return true;
	}

	public static void GetTheFous(JTextField jTextField) {
		
		jTextField.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if(jTextField.getText().equals("此项不得为空"))
					jTextField.setText("");
				jTextField.setOpaque(false);
				jTextField.setForeground(Color.BLACK);
			}
		});
		
	}
}

/*
 * Shows a one-item "Setting" popup at x,y over the component. Choosing it opens a directory
 * chooser and stores the chosen directory, ending in the platform's separator, as line Positon of
 * the file OldPath through ModifyTheSetting.
 */
package utils;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class CreatePopMenu {

	public CreatePopMenu(Component component,int x,int y,String OldPath,int Positon) {
		
		JPopupMenu jPopupMenu=new JPopupMenu();
		JMenuItem jMenuItem=new JMenuItem("Setting");	
		jPopupMenu.add(jMenuItem);
		jPopupMenu.show(component, x, y);
		
		jMenuItem.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				
				try {
					JFileChooser jFileChooser=new  JFileChooser();
					jFileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					// Cancelling the dialog or closing it without a selection leaves the settings
					// file unchanged.
					if (jFileChooser.showSaveDialog(component) != JFileChooser.APPROVE_OPTION
							|| jFileChooser.getSelectedFile() == null)
						return;
					
	                String absolutePath="";
	                
	                // Windows gets a backslash and other systems a slash, so D:\out becomes
	                // D:\out\.
	                if(get_sys_info.get_sys_name().toUpperCase().contains("WIN"))
	                    absolutePath=jFileChooser.getSelectedFile().getAbsolutePath()+"\\";
	                else
	                	absolutePath=jFileChooser.getSelectedFile().getAbsolutePath()+"/";
	                
					new ModifyTheSetting(OldPath, Positon, absolutePath);
				} catch (IOException ex) {

					ex.printStackTrace();	
				}
						
			}
		});


		
		
		
		
		
	}
	
}

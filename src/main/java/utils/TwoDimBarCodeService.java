package utils;

import com.lowagie.text.pdf.BarcodePDF417;

import java.awt.Color;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

public class TwoDimBarCodeService {

	/**
	 * Encodes text in charset, renders it as PDF417 and returns the image written in format, for
	 * example "png".
	 */
	public byte[] generatePdf417Image(String text, String charset, String format) throws Exception {
		BarcodePDF417 pdf = new BarcodePDF417();
		pdf.setText(text.getBytes(charset));
		Image pdfImg = pdf.createAwtImage(Color.BLACK, Color.WHITE);
		BufferedImage img = new BufferedImage(pdfImg.getWidth(null), pdfImg.getHeight(null), BufferedImage.TYPE_INT_RGB);
		img.getGraphics().drawImage(pdfImg, 0, 0, Color.WHITE, null);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		ImageIO.write(img, format, os);
		return os.toByteArray();
	}
}

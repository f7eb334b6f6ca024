/*
 * Reads img.png or img.jpg as picked by the first argument, defaulting to img.jpg, maps each pixel
 * to black or white by its channel average, and writes img.jpg.
 */
package com.valsarex.imagecv;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Turns dark pixels into transparent black and light pixels into white, then saves the result as img.jpg.
 */
public class WhiteClear
{
	public static void main(String[] args) throws IOException, IllegalArgumentException
	{
		File f = null;
		
		if (args.length > 0)
		{
			if (args[0].equalsIgnoreCase("png"))
			{
				f = new File("img.png");
			}
			else if (args[0].equalsIgnoreCase("jpg"))
			{
				f = new File("img.jpg");
			}
		}
		else
		{
			f = new File("img.jpg");
		}
		
		BufferedImage img = ImageIO.read(f);
		// The output has no alpha channel, so pixels set with zero alpha are stored as plain
		// black.
		BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
		
		for (int x = 0; x < img.getWidth(); x++)
		{
			for (int y = 0; y < img.getHeight(); y++)
			{
				Color pixel = new Color(img.getRGB(x, y), true);
				
				int avg = (pixel.getRed() + pixel.getBlue() + pixel.getGreen());
				// Integer division truncates: red 100, green 130, blue 150 sum to 380, giving 126,
				// which counts as dark.
				avg /= 3;
				
				if (avg < 127)
					pixel = new Color(0.0F, 0.0F, 0.0F, 0.0F);
				else
					pixel = new Color(255, 255, 255, 255);
				
				out.setRGB(x, y, pixel.getRGB());
			}
		}
		
		File newImage = new File("img.jpg");
		ImageIO.write(out, "jpg", newImage);
	}
}

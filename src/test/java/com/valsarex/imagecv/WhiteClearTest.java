/*
 * Saves a two-colour 32x16 image, runs WhiteClear.main and checks that the img.jpg it reads back
 * has a black left half and a white right half.
 */
package com.valsarex.imagecv;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class WhiteClearTest
{
	private static BufferedImage run(int type, String format, int left, int right, String... args) throws Exception
	{
		// Deleting first means a stale output from an earlier run cannot satisfy the read below.
		new File("img.jpg").delete();
		BufferedImage in = new BufferedImage(32, 16, type);
		for (int x = 0; x < 32; x++)
		{
			for (int y = 0; y < 16; y++)
			{
				in.setRGB(x, y, x < 16 ? left : right);
			}
		}
		ImageIO.write(in, format, new File("img." + format));
		WhiteClear.main(args);
		return ImageIO.read(new File("img.jpg"));
	}

	private static void assertHalves(BufferedImage out)
	{
		for (int shift = 0; shift < 24; shift += 8)
		{
			// Shifts 0, 8 and 16 test blue, green and red, skipping alpha; the delta of 3 allows
			// for lossy JPEG values.
			assertEquals(0, out.getRGB(8, 8) >> shift & 255, 3);
			assertEquals(255, out.getRGB(24, 8) >> shift & 255, 3);
		}
	}

	@Test
	public void jpgTurnsDarkBlackAndLightWhite() throws Exception
	{
		assertHalves(run(BufferedImage.TYPE_INT_RGB, "jpg", 0x202020, 0xE0E0E0));
	}

	@Test
	public void pngTruncatesMeanBelow127ToBlack() throws Exception
	{
		// Left channels 100, 200 and 80 average 380/3, truncated to 126, while grey 127 must come
		// out white.
		assertHalves(run(BufferedImage.TYPE_INT_ARGB, "png", 0xFF64C850, 0xFF7F7F7F, "Png"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void otherFormatIsRefused() throws Exception
	{
		WhiteClear.main(new String[] {"bmp"});
	}
}

package com.garlevel.ninjascroll.gTantra;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One tile map of an m3.tl file:
 * <pre>
 * map N cols rows tileW tileH
 * layer 0
 * (rows lines of cols numbers)
 * layer 1
 * (rows lines of cols numbers)
 * </pre>
 * Layer 0 is art (value N = frame N of the tile GTantra), layer 1 is a marker layer (not drawn).
 */
public class TileMapInfo {

	/** One layer of cells [row][col]. A marker layer is not drawn. */
	public static class Layer {
		int[][] cells;
		boolean marker;

		public void setMarker(boolean marker) {
			this.marker = marker;
		}
	}

	private GTantra tantra;
	private Layer[] layers;
	private int cols;
	private int rows;
	private int tileW;
	private int tileH;
	private int invisibleIndex;

	public void setMapTantra(GTantra tiles) {
		tantra = tiles;
	}

	/** Reads the map numbered mapIndex. */
	public void loadTitleMap(ByteArrayInputStream in, int mapIndex) {
		boolean inMap = false;
		int[][] cells = null;
		int row = 0;
		for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
			String[] t = line.trim().split("\\s+");
			if (t[0].isEmpty() || t[0].startsWith("#")) {
				continue;
			}
			if (t[0].equals("map")) {
				if (inMap) {
					break;
				}
				inMap = Integer.parseInt(t[1]) == mapIndex;
				if (inMap) {
					cols = Integer.parseInt(t[2]);
					rows = Integer.parseInt(t[3]);
					tileW = Integer.parseInt(t[4]);
					tileH = Integer.parseInt(t[5]);
					layers = new Layer[2];
				}
			} else if (!inMap) {
				continue;
			} else if (t[0].equals("layer")) {
				Layer l = new Layer();
				l.cells = cells = new int[rows][cols];
				layers[Integer.parseInt(t[1])] = l;
				row = 0;
			} else {
				for (int c = 0; c < cols; c++) {
					cells[row][c] = Integer.parseInt(t[c]);
				}
				row++;
			}
		}
	}

	public Layer getLayer(int index) {
		return layers[index];
	}

	public void setInvisibleTileIndex(int index) {
		invisibleIndex = index;
	}

	/** The cell's value, or -1 outside the map. */
	public int getTileIndex(int col, int row, int layer) {
		if (col < 0 || row < 0 || col >= cols || row >= rows) {
			return -1;
		}
		return layers[layer].cells[row][col];
	}

	public int getTileIndexFromPosition(int x, int y, int layer) {
		return getTileIndex(Math.floorDiv(x, tileW), Math.floorDiv(y, tileH), layer);
	}

	/**
	 * Draws the visible layers into the viewport (x,y,w,h); world point (camX,camY) is at the
	 * viewport's top-left.
	 */
	public void drawMap(Canvas g, int x, int y, int w, int h, int camX, int camY, Paint p) {
		int c0 = Math.max(0, Math.floorDiv(camX, tileW));
		int c1 = Math.min(cols - 1, Math.floorDiv(camX + w - 1, tileW));
		int r0 = Math.max(0, Math.floorDiv(camY, tileH));
		int r1 = Math.min(rows - 1, Math.floorDiv(camY + h - 1, tileH));
		g.save();
		g.clipRect(x, y, x + w, y + h);
		for (Layer l : layers) {
			if (l.marker) {
				continue;
			}
			for (int r = r0; r <= r1; r++) {
				for (int c = c0; c <= c1; c++) {
					int v = l.cells[r][c];
					if (v != invisibleIndex) {
						tantra.DrawFrame(g, v, x + c * tileW - camX, y + r * tileH - camY, 0);
					}
				}
			}
		}
		g.restore();
	}

	public int getTileWidth() {
		return tileW;
	}

	public int getTileHeight() {
		return tileH;
	}

	public int getTotalColums() {
		return cols;
	}

	public int getTotalRows() {
		return rows;
	}
}

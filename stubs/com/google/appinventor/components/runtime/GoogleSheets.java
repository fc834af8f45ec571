// Stand-in for App Inventor's GoogleSheets: reads the CSV resource /<SpreadsheetID>/<SheetName>.csv
// in place of the online spreadsheet.
package com.google.appinventor.components.runtime;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** A sheet's columns, read on request. */
public class GoogleSheets implements Component {
  private String spreadsheetId;
  private String sheetName;

  public GoogleSheets(Form container) {}

  public void SpreadsheetID(String id) {
    spreadsheetId = id;
  }

  public void SheetName(String name) {
    sheetName = name;
  }

  /** Fires GotColumn with the column's first cell as header and the others as values. */
  public void GetColumn(String column) throws IOException {
    // Reads synchronously and throws on failure; App Inventor's GoogleSheets reads over the
    // network in the background and reports failures through its ErrorOccurred event.
    InputStream in = GoogleSheets.class.getResourceAsStream("/" + spreadsheetId + "/" + sheetName + ".csv");
    if (in == null) {
      throw new IllegalArgumentException("No sheet " + sheetName + " in spreadsheet " + spreadsheetId);
    }
    int index = -1;
    for (char letter : column.toCharArray()) {
      index = (index + 1) * 26 + letter - 'A';
    }
    String header = null;
    List<Object> values = new ArrayList<>();
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      for (String line; (line = reader.readLine()) != null; ) {
        String[] cells = line.split(",", -1);
        if (index < 0 || index >= cells.length) {
          throw new IllegalArgumentException("No column " + column + " in sheet " + sheetName);
        }
        if (header == null) {
          header = cells[index];
        } else {
          values.add(cells[index]);
        }
      }
    }
    EventDispatcher.dispatchEvent(this, "GotColumn", sheetName, column, header, values);
  }
}

-- The databases and the user that config.yml (multiclan) and the tests (multiclan_test) use.
CREATE DATABASE IF NOT EXISTS multiclan;
CREATE DATABASE IF NOT EXISTS multiclan_test;
CREATE USER IF NOT EXISTS 'multiclan'@'localhost' IDENTIFIED BY 'multiclan';
CREATE USER IF NOT EXISTS 'multiclan'@'127.0.0.1' IDENTIFIED BY 'multiclan';
GRANT ALL ON multiclan.* TO 'multiclan'@'localhost', 'multiclan'@'127.0.0.1';
GRANT ALL ON multiclan_test.* TO 'multiclan'@'localhost', 'multiclan'@'127.0.0.1';
